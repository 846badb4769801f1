package com.inter.firesdklib;

import static org.junit.Assert.fail;

import android.os.Looper;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.Callable;

import org.robolectric.Shadows;

/** A loopback HTTP server for the firesdklib tests: files with Range support, and JSON pages. */
public class FireSdkTestServer implements HttpHandler {

    public final HttpServer server;
    public final Map<String, byte[]> files = new HashMap<>();
    public final Map<String, String> pages = new HashMap<>();
    /** While closed, a ranged answer sends its first 40000 bytes and waits here for the rest. */
    public volatile CountDownLatch gate = new CountDownLatch(0);

    public FireSdkTestServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r);
            t.setDaemon(true);
            return t;
        }));
        server.start();
    }

    public String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    public static byte[] randomBytes(int size, long seed) {
        byte[] data = new byte[size];
        new Random(seed).nextBytes(data);
        return data;
    }

    public void stop() {
        gate.countDown();
        server.stop(0);
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String query = ex.getRequestURI().getQuery();
        try (OutputStream out = ex.getResponseBody()) {
            String page = pages.get(query == null ? path : path + "?" + query);
            if (page == null) {
                page = pages.get(path);
            }
            if (page != null) {
                byte[] body = page.getBytes("UTF-8");
                ex.sendResponseHeaders(200, body.length);
                out.write(body);
                return;
            }
            byte[] file = files.get(path);
            if (file == null) {
                ex.sendResponseHeaders(404, -1);
                return;
            }
            ex.getResponseHeaders().add("Accept-Ranges", "bytes");
            String range = ex.getRequestHeaders().getFirst("Range");
            if (range == null) {
                ex.sendResponseHeaders(200, file.length);
                out.write(file);
                return;
            }
            String[] se = range.substring("bytes=".length()).split("-");
            int start = Integer.parseInt(se[0]);
            int end = Integer.parseInt(se[1]);
            ex.getResponseHeaders().add("Content-Range", "bytes " + start + "-" + end + "/" + file.length);
            int len = end - start + 1;
            ex.sendResponseHeaders(206, len);
            int first = Math.min(len, 40000);
            out.write(file, start, first);
            out.flush();
            gate.await();
            out.write(file, start + first, len - first);
        } catch (InterruptedException e) {
            throw new IOException(e);
        } catch (IOException e) {
            // the client went away (a paused segment)
        }
    }

    /** FileProvider keeps its roots in a static cache; each Robolectric test has new storage directories. */
    public static void forgetFileProviderRoots() {
        naveen.mycomputerthemefilemanager.AppBackupFixture.resetFileProvider();
    }

    /** Runs the main looper until the condition holds (20 s at most). */
    public static void waitFor(String what, Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out waiting for " + what);
    }
}
