/*
 * Each test creates its own instance and must stop its server. The constructor overwrites
 * lianlian.api, so the newest instance receives every later RestClient request, while idleUntil
 * lets a test wait for the asynchronous result.
 */
package com.syrevo.lianlian;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

/** Answers one path with fixed JSON on loopback, with lianlian.api pointing at it. */
class FakeApi {
    final AtomicInteger served = new AtomicInteger();
    final HttpServer server;

    FakeApi(String path, String json) throws IOException {
        // Port 0 lets the system pick a free port, which is read back when setting the property.
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext(path, exchange -> {
            byte[] body = json.getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
            // Counted only after the exchange is closed, so served above 0 means the client has
            // been sent the whole body.
            served.incrementAndGet();
        });
        server.start();
        // RestClient reads the property on every getService call, so it must be set before the
        // code under test starts its request.
        System.setProperty("lianlian.api", "http://localhost:" + server.getAddress().getPort());
    }

    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // At most 200 rounds of 25 ms, about five seconds, then it returns without failing; the
        // caller's assertion reports a timeout.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            // Work posted to the main looper, such as Retrofit callbacks, runs here on the test
            // thread, so sleeping alone would never show a result.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
