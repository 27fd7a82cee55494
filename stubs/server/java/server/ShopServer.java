/*
 * Stand-in for the shop's backend, which can't be had here: a small working replacement, not the real
 * service. It listens on loopback (127.0.0.1, port 80 unless another is given) and takes the app's
 * requests the way XfHttpClient and SendTopicAsyncTask send them: POST with the parameters as one JSON
 * string under "data" (the logintoken inside it), GET with "data=" in the query, and multipart uploads
 * with a "data" text part beside the pictures. Each call is answered by Shop, from in-memory state.
 * Pictures: every file part of a multipart request (file0, file1, ... as SendTopicAsyncTask names them) is
 * kept in memory under a new address, http://HOST/xifuFront/pictures/N.SUFFIX, which a GET serves back.
 * While the call runs, Shop.uploads() gives the call those addresses by part name; a call that keeps a
 * picture (the head picture, a licence, a return's pictures) stores that address and answers with it.
 * The app reaches it through a hosts file (stubs/server/hosts) that maps www.shop.example to 127.0.0.1.
 * The shop's own side (sending orders, agreeing to returns, ...) is under /xifuFront/shop/NAME?key=value.
 */
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ShopServer {

    /** The path under which the app's calls stand: http://www.shop.example/xifuFront/app/login -> app/login */
    private static final String ROOT = "/xifuFront/";

    private final HttpServer http;
    private final Shop shop;
    /** The uploaded pictures: name under pictures/ -> bytes. */
    private final Map<String, byte[]> pictures = new ConcurrentHashMap<>();

    private ShopServer(InetAddress address, int port, Shop shop) throws IOException {
        this.shop = shop;
        http = HttpServer.create(new InetSocketAddress(address, port), 0);
        http.createContext(ROOT, this::handle);
    }

    /** Starts a server on that loopback address (the one that www.shop.example stands for) and port. */
    public static ShopServer start(InetAddress address, int port) throws IOException {
        ShopServer server = new ShopServer(address, port, new Shop());
        server.http.start();
        return server;
    }

    public Shop getShop() {
        return shop;
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 80;
        start(InetAddress.getByName("127.0.0.1"), port);
        System.out.println("shop stand-in listening on 127.0.0.1:" + port);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String call = exchange.getRequestURI().getPath().substring(ROOT.length());
        if (call.startsWith("pictures/") && pictures.containsKey(call.substring(9))) {
            byte[] picture = pictures.get(call.substring(9));
            String type = URLConnection.guessContentTypeFromName(call);
            exchange.getResponseHeaders().set("Content-Type", type == null ? "image/jpeg" : type);
            exchange.sendResponseHeaders(200, picture.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(picture);
            }
            return;
        }
        String data = null;
        Map<String, String> uploads = new LinkedHashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            data = formValue(query, "data");
        }
        if ("POST".equals(exchange.getRequestMethod())) {
            byte[] body = readAll(exchange.getRequestBody());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/form-data")) {
                data = multipart(body, type.substring(type.indexOf("boundary=") + 9),
                        "http://" + exchange.getRequestHeaders().getFirst("Host") + ROOT, uploads);
            } else {
                data = formValue(new String(body, StandardCharsets.UTF_8), "data");
            }
        }
        JSONObject params = data == null || data.isEmpty() ? new JSONObject() : JSON.parseObject(data);
        JSONObject reply;
        try {
            reply = call.startsWith("shop/") ? shop.side(call.substring(5), queryMap(query)) : shop.call(call, params, uploads);
        } catch (RuntimeException e) {
            reply = Shop.fail(e.toString());
        }
        // A goods that stands in two places of a reply is written out twice, not as a "$ref" that the beans can't read.
        byte[] out = JSON.toJSONString(reply, SerializerFeature.DisableCircularReferenceDetect).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** The parameters of a query (the shop side's calls). */
    private static Map<String, String> queryMap(String query) throws IOException {
        Map<String, String> map = new HashMap<>();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return map;
    }

    /** The value of one name in an application/x-www-form-urlencoded text. */
    private static String formValue(String form, String name) throws IOException {
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) {
                return URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            }
        }
        return null;
    }

    /**
     * Reads a multipart/form-data body: keeps each file part as a picture, puts its address under the
     * part's name in uploads, and returns the text of the "data" part.
     */
    private String multipart(byte[] body, String boundary, String root, Map<String, String> uploads) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String data = null;
        for (String part : text.split("--" + boundary)) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String header = part.substring(0, headerEnd);
            String value = part.substring(headerEnd + 4);
            if (value.endsWith("\r\n")) {
                value = value.substring(0, value.length() - 2);
            }
            String name = attribute(header, "name");
            String file = attribute(header, "filename");
            if (file != null) {
                String picture = pictures.size() + 1 + (file.contains(".") ? file.substring(file.lastIndexOf('.')) : "");
                pictures.put(picture, value.getBytes(StandardCharsets.ISO_8859_1));
                uploads.put(name, root + "pictures/" + picture);
            } else if ("data".equals(name)) {
                data = new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            }
        }
        return data;
    }

    /** The value of an attribute (name="value") of a part's Content-Disposition header, or null. */
    private static String attribute(String header, String key) {
        int start = header.indexOf(" " + key + "=\"");
        return start < 0 ? null : header.substring(start + key.length() + 3, header.indexOf('"', start + key.length() + 3));
    }
}
