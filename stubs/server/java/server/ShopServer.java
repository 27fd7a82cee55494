/*
 * Stand-in for the shop's backend, which can't be had here: a small working replacement, not the real
 * service. It listens on loopback (127.0.0.1, port 80 unless another is given) and takes the app's
 * requests the way XfHttpClient and SendTopicAsyncTask send them: POST with the parameters as one JSON
 * string under "data" (the logintoken inside it), GET with "data=" in the query, and multipart uploads
 * with a "data" text part beside the pictures. Each call is answered by Shop, from in-memory state.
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
import java.util.HashMap;
import java.util.Map;

public class ShopServer {

    /** The path under which the app's calls stand: http://www.shop.example/xifuFront/app/login -> app/login */
    private static final String ROOT = "/xifuFront/";

    private final HttpServer http;
    private final Shop shop;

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
        String data = null;
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            data = formValue(query, "data");
        }
        if ("POST".equals(exchange.getRequestMethod())) {
            byte[] body = readAll(exchange.getRequestBody());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/form-data")) {
                data = multipartText(body, type.substring(type.indexOf("boundary=") + 9), "data");
            } else {
                data = formValue(new String(body, StandardCharsets.UTF_8), "data");
            }
        }
        JSONObject params = data == null || data.isEmpty() ? new JSONObject() : JSON.parseObject(data);
        JSONObject reply;
        try {
            reply = call.startsWith("shop/") ? shop.side(call.substring(5), queryMap(query)) : shop.call(call, params);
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

    /** The text of the part with the given name in a multipart/form-data body. */
    private static String multipartText(byte[] body, String boundary, String name) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd > 0 && part.substring(0, headerEnd).contains("name=\"" + name + "\"")) {
                String value = part.substring(headerEnd + 4);
                if (value.endsWith("\r\n")) {
                    value = value.substring(0, value.length() - 2);
                }
                return new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }
}
