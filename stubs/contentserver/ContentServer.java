/*
 * Stand-in for the app's content server, which can't be had: a small HTTP server on this machine
 * that answers each GET with the JSON data file kept for its path under a data folder
 * (stubs/contentserver/data: "tabbar/<activation code>" is data/tabbar/<activation code>.json).
 * A path with no data file, such as an activation code that the data doesn't hold, gets 404.
 * Run on its own: java stubs/contentserver/ContentServer.java [port] [data folder].
 */
package contentserver;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class ContentServer implements AutoCloseable {
    private final HttpServer server;

    /** Starts serving [dataDir] on [port] of this machine's loopback address (0: any free port). */
    public ContentServer(Path dataDir, int port) throws IOException {
        Path root = dataDir.toAbsolutePath().normalize();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            String path = URLDecoder.decode(exchange.getRequestURI().getRawPath(), StandardCharsets.UTF_8);
            Path file = root.resolve(path.replaceAll("^/+", "") + ".json").normalize();
            byte[] body = file.startsWith(root) && Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            exchange.close();
        });
        server.start();
    }

    /** The base URL that the app's host setting takes. */
    public String url() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    @Override
    public void close() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        ContentServer server = new ContentServer(
                Paths.get(args.length > 1 ? args[1] : "stubs/contentserver/data"),
                args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Content server stand-in at " + server.url());
    }
}
