/*
 * Stand-in for the app's content server, which can't be had: a small HTTP server on this machine
 * that answers each request with the data file kept for its path under a data folder
 * (stubs/contentserver/data: "tabbar/<activation code>" is data/tabbar/<activation code>.json).
 * A request of another method than GET is answered from "<path>.<METHOD>.json" when there is
 * one, else like a GET; a path with its own extension (an image, a PDF, a video) is served as
 * that file, of its own type. In JSON the placeholder {{base}} is replaced by this server's base
 * URL, so that the links it serves lead back to it. A path with no data file, such as an
 * activation code that the data doesn't hold, gets 404. Each request is recorded (requests()).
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
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ContentServer implements AutoCloseable {
    private final HttpServer server;
    private final List<String> requests = new CopyOnWriteArrayList<>();

    /** Starts serving [dataDir] on [port] of this machine's loopback address (0: any free port). */
    public ContentServer(Path dataDir, int port) throws IOException {
        Path root = dataDir.toAbsolutePath().normalize();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            String method = exchange.getRequestMethod();
            String path = URLDecoder.decode(exchange.getRequestURI().getRawPath(), StandardCharsets.UTF_8)
                    .replaceAll("^/+", "");
            String query = exchange.getRequestURI().getRawQuery();
            String sent = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            requests.add(method + " /" + path + (query == null ? "" : "?" + query) + (sent.isEmpty() ? "" : " " + sent));
            Path file = null;
            for (String name : new String[] {path + "." + method + ".json", path + ".json", path}) {
                Path candidate = root.resolve(name).normalize();
                if (candidate.startsWith(root) && Files.isRegularFile(candidate)
                        && (name.endsWith(".json") || name.matches(".*\\.\\w+$"))) {
                    file = candidate;
                    break;
                }
            }
            byte[] body = file == null ? null : Files.readAllBytes(file);
            String type = file == null || file.toString().endsWith(".json") ? "application/json; charset=utf-8"
                    : Files.probeContentType(file);
            if (body != null && type.startsWith("application/json")) {
                body = new String(body, StandardCharsets.UTF_8).replace("{{base}}", url()).getBytes(StandardCharsets.UTF_8);
            }
            exchange.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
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

    /** The requests answered so far, oldest first: "METHOD /path?query body". */
    public List<String> requests() {
        return requests;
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
