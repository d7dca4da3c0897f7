/* Stand-in for the data upload server: a localhost HTTP server that takes POSTs on
 * /data/v2/android/upload, prints and keeps each body and answers 200. */
package uploadserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.LinkedBlockingQueue;

public class UploadServer {
    public static final String PATH = "/data/v2/android/upload";
    public final LinkedBlockingQueue<String> bodies = new LinkedBlockingQueue<>();
    private final HttpServer server;

    /** Listens on localhost at the port, or at a free one for 0. */
    public UploadServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(PATH, exchange -> {
            int status = 405;
            if ("POST".equals(exchange.getRequestMethod())) {
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                System.out.println("upload server received: " + body);
                bodies.add(body);
                status = 200;
            }
            exchange.sendResponseHeaders(status, -1);
            exchange.close();
        });
        server.start();
    }

    public String url() {
        return "http://localhost:" + server.getAddress().getPort() + PATH;
    }

    public static void main(String[] args) throws IOException {
        UploadServer s = new UploadServer(args.length > 0 ? Integer.parseInt(args[0]) : 8099);
        System.out.println("upload server listening at " + s.url());
    }
}
