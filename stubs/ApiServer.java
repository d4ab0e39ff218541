/*
 * Stand-in for the app's server, which can't be had here. Run: java stubs/ApiServer.java PORT DATAFILE
 * The data file has lines "achievement NAME" and "topic TITLE". GET /achievements/alert answers the
 * achievements not announced before and remembers them; GET /topics/mine answers [{"title": ...}].
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

public class ApiServer {

    public static void main(String[] args) throws IOException {
        List<String> achievements = new ArrayList<>();
        List<String> topics = new ArrayList<>();
        for (String line : Files.readAllLines(Paths.get(args[1]))) {
            String[] parts = line.trim().split(" ", 2);
            String text = parts.length < 2 ? "" : "\"" + parts[1].replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
            if (parts[0].equals("achievement")) {
                achievements.add(text);
            } else if (parts[0].equals("topic")) {
                topics.add("{\"title\":" + text + "}");
            }
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(Integer.parseInt(args[0])), 0);
        server.createContext("/achievements/alert", exchange -> {
            synchronized (achievements) {
                send(exchange, achievements);
                achievements.clear();
            }
        });
        server.createContext("/topics/mine", exchange -> send(exchange, topics));
        server.start();
    }

    private static void send(HttpExchange exchange, List<String> items) throws IOException {
        byte[] body = ("[" + String.join(",", items) + "]").getBytes("UTF-8");
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }
}
