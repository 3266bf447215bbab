/*
 * Stand-in for the config server behind app.wifi.ApiConfigFetcher, which can't be reached from
 * here. It listens on 127.0.0.1 and answers the fetcher's GET (its path with the appid and
 * version query) with the ad settings read from api-settings.json beside this file.
 * Run: java server.ConfigServer [port] [settings file]
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public final class ConfigServer {
    public static final String PATH = "/index.php/Home/Index/getApi";

    private ConfigServer() {
    }

    public static HttpServer start(int port, final File settings) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(PATH, exchange -> {
            String query = exchange.getRequestURI().getQuery();
            boolean asked = "GET".equals(exchange.getRequestMethod()) && query != null
                    && query.matches("(.*&)?appid=[^&]+(&.*)?") && query.matches("(.*&)?version=[^&]+(&.*)?");
            if (asked) {
                reply(exchange, 200, Files.readAllBytes(settings.toPath()));
            } else {
                reply(exchange, 400, "missing appid or version".getBytes("UTF-8"));
            }
        });
        server.start();
        return server;
    }

    private static void reply(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        File settings = new File(args.length > 1 ? args[1] : "stubs/server/api-settings.json");
        start(port, settings);
        System.out.println("config server on http://127.0.0.1:" + port + PATH);
    }
}
