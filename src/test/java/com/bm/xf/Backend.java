package com.bm.xf;

import android.os.Looper;

import java.io.IOException;
import java.net.BindException;
import java.util.concurrent.Callable;

import server.Shop;
import server.ShopServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** The shop stand-in for the tests (started once, on port 80, unless one is already running there), and waiting for its replies. */
public final class Backend {

    private static ShopServer server;

    private Backend() {
    }

    /** The running stand-in's state, or null where another process runs the server. */
    public static synchronized Shop start() throws IOException {
        if (server == null) {
            try {
                server = ShopServer.start(80);
            } catch (BindException alreadyRunning) {
                return null;
            }
        }
        return server.getShop();
    }

    /** Runs the main looper (where Volley answers) until the condition holds, for 20 s at the most. */
    public static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
