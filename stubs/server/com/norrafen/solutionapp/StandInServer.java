package com.norrafen.solutionapp;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Stand-in for the app's servers (init, config and content), which are not to be had here. It
 * answers by path, whatever the host, so the app reaches it through the JVM's proxy settings
 * (http.proxyHost=127.0.0.1, http.proxyPort=its port). Every answer is computed from the data file,
 * read again for each request: "init" (rt_code, show_url, url; a string is sent as it is), "config",
 * "page_size" and "posts" (id, category, date, title, title_plain, excerpt, thumbnail, content).
 * Run by hand: StandInServer [data file] [port].
 */
public class StandInServer {
    private final Path dataFile;
    private final HttpServer server;
    public final List<String> feedback = new ArrayList<>();
    public final List<String> requests = new ArrayList<>();

    public StandInServer(Path dataFile, int port) throws IOException {
        this.dataFile = dataFile;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        JSONObject data = JSON.parseObject(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8));
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) {
                form.put(kv[0], URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
            }
        }
        String path = exchange.getRequestURI().getPath();
        requests.add(path + " " + form);
        Object answer = null;
        if (path.equals("/back/get_init_data.php")) {
            answer = init(data.get("init"));
        } else if (path.equals("/getAppConfig.php")) {
            answer = data.get("config");
        } else if (path.equals("/api/get_posts")) {
            String category = form.getOrDefault("id", "");
            int size = data.getIntValue("page_size");
            List<JSONObject> posts = data.getJSONArray("posts").toJavaList(JSONObject.class).stream()
                    .filter(post -> category.isEmpty() || category.equals(post.getString("category")))
                    .sorted(Comparator.comparing((JSONObject post) -> post.getString("date")).reversed())
                    .skip((long) Integer.parseInt(form.getOrDefault("page", "0")) * size).limit(size)
                    .collect(Collectors.toList());
            answer = ok().fluentPut("posts", posts);
        } else if (path.equals("/api/get_post")) {
            answer = error("Post " + form.get("id") + " not found");
            for (JSONObject post : data.getJSONArray("posts").toJavaList(JSONObject.class)) {
                if (post.getString("id").equals(form.get("id"))) {
                    answer = ok().fluentPut("post", post);
                }
            }
        } else if (path.equals("/api/feedback")) {
            String content = form.getOrDefault("content", "").trim();
            answer = content.isEmpty() ? error("Feedback is empty") : ok();
            if (!content.isEmpty()) {
                feedback.add(content);
                System.out.println("feedback received: " + content);
            }
        }
        byte[] body = (answer instanceof String ? (String) answer : JSON.toJSONString(answer)).getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Object init(Object init) {
        if (!(init instanceof JSONObject)) {
            return init;
        }
        JSONObject in = (JSONObject) init;
        String open = new JSONObject().fluentPut("show_url", in.getIntValue("show_url")).fluentPut("url", in.getString("url")).toJSONString();
        return new JSONObject().fluentPut("rt_code", in.getIntValue("rt_code"))
                .fluentPut("data", Base64.getEncoder().encodeToString(open.getBytes(StandardCharsets.UTF_8)));
    }

    private static JSONObject ok() {
        return new JSONObject().fluentPut("status", "ok");
    }

    private static JSONObject error(String message) {
        return new JSONObject().fluentPut("status", "error").fluentPut("error", message);
    }

    public static void main(String[] args) throws IOException {
        StandInServer server = new StandInServer(Paths.get(args.length > 0 ? args[0] : "stubs/server/data.json"),
                args.length > 1 ? Integer.parseInt(args[1]) : 8080);
        System.out.println("Stand-in server on 127.0.0.1:" + server.port()
                + "; start the app with http.proxyHost=127.0.0.1 and http.proxyPort=" + server.port());
    }
}
