/* Stand-in for the speed-test and location service, which is outside the app: a small HTTP server on this
   machine. /ping answers at once, /download?bytes=N sends N bytes, /upload reads the body whole and
   answers its length, /location answers the place in the settings speedtest.lat, speedtest.lon and
   speedtest.location. */
package speedtest;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class SpeedTestServer {
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/ping", x -> reply(x, "pong"));
        server.createContext("/download", x -> {
            String query = x.getRequestURI().getQuery();
            long size = Long.parseLong(query.substring(query.indexOf("bytes=") + 6));
            x.sendResponseHeaders(200, size);
            try (OutputStream out = x.getResponseBody()) {
                byte[] chunk = new byte[8192];
                for (long left = size; left > 0; left -= chunk.length) {
                    out.write(chunk, 0, (int) Math.min(chunk.length, left));
                }
            }
        });
        server.createContext("/upload", x -> {
            long read = 0;
            try (InputStream in = x.getRequestBody()) {
                byte[] chunk = new byte[8192];
                for (int n; (n = in.read(chunk)) > 0; ) {
                    read += n;
                }
            }
            reply(x, String.valueOf(read));
        });
        server.createContext("/location", x -> reply(x, "{\"lat\":" + System.getProperty("speedtest.lat", "60.17")
                + ",\"lon\":" + System.getProperty("speedtest.lon", "24.94")
                + ",\"location\":\"" + System.getProperty("speedtest.location", "Helsinki, Finland") + "\"}"));
        server.start();
        return server;
    }

    private static void reply(HttpExchange exchange, String text) throws IOException {
        byte[] body = text.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
