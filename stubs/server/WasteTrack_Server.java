package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the WasteTrack server behind URLs.Base_Url, which cannot be had here: real HTTP on
 * 127.0.0.1 with the JDK's HttpServer, serving only the endpoints of Network/Service_data that the
 * app calls. Answers are computed from a data file (wastetrack_data.json beside this file: industries,
 * supervisors, centres, collections dated "days_ago" before today) and from what the app posts.
 */
public class WasteTrack_Server {

    private static final Pattern HCC = Pattern.compile("industry/get-hcc/([^/]+)");
    private static final Pattern UPDATE = Pattern.compile("industry/supervisor/([^/]+)/update-collection");
    private static final Pattern MAIL = Pattern.compile("industry/([^/]+)/supemailsend");

    private final HttpServer httpServer;
    private final JsonObject data;
    // what the app posted, by supervisor id
    public final Map<String, List<JsonObject>> weights = new HashMap<>();
    public final Map<String, List<JsonObject>> email_requests = new HashMap<>();

    public WasteTrack_Server(String dataFile) throws IOException {
        try (InputStreamReader reader = new InputStreamReader(new FileInputStream(dataFile), StandardCharsets.UTF_8)) {
            data = new JsonParser().parse(reader).getAsJsonObject();
        }
        httpServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        httpServer.createContext("/api/", this::handle);
        httpServer.start();
    }

    public String base_url() {
        return "http://127.0.0.1:" + httpServer.getAddress().getPort() + "/api/";
    }

    public void stop() {
        httpServer.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/api/".length());
        Scanner scanner = new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("\\A");
        String body = scanner.hasNext() ? scanner.next() : "";
        Matcher matcher;
        if (path.equals("industry/supervisor/login")) {
            login(exchange, form(body));
        } else if ((matcher = HCC.matcher(path)).matches()) {
            answer(exchange, 200, of("centres", "ind_id", matcher.group(1)));
        } else if (path.equals("industry/get-collection")) {
            Map<String, String> form = form(body);
            answer(exchange, 200, collections(form.get("ind_id"), form.get("date"), Integer.parseInt(form.get("dayss"))));
        } else if ((matcher = UPDATE.matcher(path)).matches()) {
            store(exchange, weights, matcher.group(1), body);
        } else if ((matcher = MAIL.matcher(path)).matches()) {
            store(exchange, email_requests, matcher.group(1), body);
        } else {
            answer(exchange, 404, message("not found"));
        }
    }

    private void login(HttpExchange exchange, Map<String, String> form) throws IOException {
        for (JsonElement element : data.getAsJsonArray("supervisors")) {
            JsonObject supervisor = element.getAsJsonObject();
            if (supervisor.get("username").getAsString().equals(form.get("username"))
                    && supervisor.get("password").getAsString().equals(form.get("password"))) {
                JsonObject user = new JsonObject();
                user.addProperty("id", supervisor.get("id").getAsString());
                user.addProperty("username", supervisor.get("username").getAsString());
                user.addProperty("name", supervisor.get("name").getAsString());
                user.addProperty("ind_id", supervisor.get("ind_id").getAsString());
                user.addProperty("ind_name", of("industries", "id", supervisor.get("ind_id").getAsString()).get(0).getAsJsonObject().get("name").getAsString());
                JsonObject answer = message("success");
                answer.add("user", user);
                answer(exchange, 200, answer);
                return;
            }
        }
        answer(exchange, 200, message("Invalid username or password"));
    }

    // collections of the industry's centres created within `days` days up to `date`
    private JsonArray collections(String ind_id, String date, int days) throws IOException {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar from = Calendar.getInstance();
        try {
            from.setTime(format.parse(date));
        } catch (java.text.ParseException e) {
            throw new IOException(e);
        }
        from.add(Calendar.DAY_OF_MONTH, -days);
        String first = format.format(from.getTime());
        JsonArray centres = of("centres", "ind_id", ind_id);
        JsonArray result = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("collections")) {
            JsonObject collection = element.getAsJsonObject().deepCopy();
            Calendar created = Calendar.getInstance();
            created.add(Calendar.DAY_OF_MONTH, -collection.remove("days_ago").getAsInt());
            String created_at = format.format(created.getTime());
            boolean ours = false;
            for (JsonElement centre : centres) {
                ours |= centre.getAsJsonObject().get("code").equals(collection.get("hcc_code"));
            }
            if (ours && created_at.compareTo(first) >= 0 && created_at.compareTo(date) <= 0) {
                collection.addProperty("created_at", created_at);
                result.add(collection);
            }
        }
        return result;
    }

    private void store(HttpExchange exchange, Map<String, List<JsonObject>> store, String sid, String body) throws IOException {
        if (of("supervisors", "id", sid).size() == 0) {
            answer(exchange, 404, message("unknown supervisor"));
            return;
        }
        JsonArray rows = new JsonParser().parse(body).getAsJsonObject().getAsJsonArray("weight_data");
        synchronized (store) {
            if (!store.containsKey(sid)) {
                store.put(sid, new ArrayList<>());
            }
            for (JsonElement row : rows) {
                store.get(sid).add(row.getAsJsonObject());
            }
        }
        JsonObject answer = message("success");
        answer.addProperty("count", rows.size());
        answer(exchange, 200, answer);
    }

    private JsonArray of(String table, String key, String value) {
        JsonArray result = new JsonArray();
        for (JsonElement element : data.getAsJsonArray(table)) {
            if (element.getAsJsonObject().get(key).getAsString().equals(value)) {
                result.add(element);
            }
        }
        return result;
    }

    private static Map<String, String> form(String body) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            String[] parts = pair.split("=", 2);
            if (parts.length == 2) {
                form.put(URLDecoder.decode(parts[0], "UTF-8"), URLDecoder.decode(parts[1], "UTF-8"));
            }
        }
        return form;
    }

    private static JsonObject message(String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("message", message);
        return answer;
    }

    private static void answer(HttpExchange exchange, int status, JsonElement answer) throws IOException {
        byte[] bytes = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
