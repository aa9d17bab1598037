/*
 * Stand-in for the ad server behind the SDK's init and preloading: a plain HTTP server on
 * loopback (the JDK's com.sun.net.httpserver) that answers the config request and the ad-list
 * request from ads.json beside it, and serves the placeholder images in img/.
 */
package adserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class AdServer implements HttpHandler {
    private final HttpServer server;
    private final JsonObject data;

    /** Starts serving on a free loopback port. */
    public AdServer() throws IOException {
        data = JsonParser.parseReader(new InputStreamReader(AdServer.class.getResourceAsStream("ads.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this);
        server.start();
    }

    /** The base address, for SharedData.serverUrl. */
    public String url() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        if (path.equals("/config")) {
            answer(exchange, 200, "application/json", json(data.get("config")));
        } else if (path.equals("/ads")) {
            answer(exchange, 200, "application/json", json(page(query)));
        } else if (path.startsWith("/img/") && AdServer.class.getResource(path.substring(1)) != null) {
            answer(exchange, 200, "image/png", read(AdServer.class.getResourceAsStream(path.substring(1))));
        } else {
            answer(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The ads of the format, tag and (where given) category, from position start, count at most. */
    private JsonArray page(Map<String, String> query) {
        JsonArray matching = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("ads")) {
            JsonObject ad = element.getAsJsonObject();
            if (matches(ad, "format", query) && matches(ad, "tag", query)
                    && (!query.containsKey("category") || matches(ad, "category", query))) {
                matching.add(ad);
            }
        }
        int start = Integer.parseInt(query.getOrDefault("start", "0"));
        int end = Math.min(matching.size(), start + Integer.parseInt(query.getOrDefault("count", "10")));
        JsonArray page = new JsonArray();
        for (int i = start; i < end; i++) {
            page.add(matching.get(i));
        }
        return page;
    }

    private static boolean matches(JsonObject ad, String field, Map<String, String> query) {
        return ad.has(field) && ad.get(field).getAsString().equals(query.get(field));
    }

    /** Image addresses in the data name this server as ${server}. */
    private byte[] json(JsonElement element) {
        return element.toString().replace("${server}", url()).getBytes(StandardCharsets.UTF_8);
    }

    private static Map<String, String> parseQuery(String rawQuery) throws IOException {
        Map<String, String> query = new HashMap<String, String>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                String[] nameValue = pair.split("=", 2);
                query.put(URLDecoder.decode(nameValue[0], "UTF-8"), nameValue.length > 1 ? URLDecoder.decode(nameValue[1], "UTF-8") : "");
            }
        }
        return query;
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toByteArray();
    }

    private static void answer(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }
}
