/*
 * Stand-in for the app's backends, which can't be had here: a small working replacement on the JDK's
 * HTTP and HTTPS server. The app keeps calling its fixed host names; the JVM's hosts file
 * (-Djdk.net.hosts.file, written by start()) points every name in hosts.txt at one loopback address
 * picked per run, and the certificate the build makes (src/build/server-cert.sh) is in the trust store.
 * Endpoints are registered by the *Api classes beside this one, from seed data in seed/ and the state
 * they keep while the server runs.
 */
package hk.zalnora.news.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class NewsServer {
    /** Answers one request: a value is sent as JSON, a byte[] as it is, a String as text. */
    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    /** One request, with the query and form parameters merged. */
    public static final class Request {
        public final String method;
        public final String host;
        public final String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, String> headers = new LinkedHashMap<>();
        public final byte[] body;

        Request(HttpExchange exchange) throws IOException {
            method = exchange.getRequestMethod();
            String h = exchange.getRequestHeaders().getFirst("Host");
            host = h == null ? "" : h.replaceFirst(":\\d+$", "");
            path = exchange.getRequestURI().getRawPath();
            exchange.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.get(0)));
            body = readAll(exchange.getRequestBody());
            parse(exchange.getRequestURI().getRawQuery());
            String type = headers.getOrDefault("content-type", "");
            if (type.startsWith("application/x-www-form-urlencoded")) {
                parse(text());
            } else if (type.startsWith("application/json") && body.length > 0 && text().trim().startsWith("{")) {
                Map<?, ?> json = GSON.fromJson(text(), Map.class);
                json.forEach((k, v) -> params.putIfAbsent(String.valueOf(k), v instanceof Double && (Double) v % 1 == 0
                        ? String.valueOf(((Double) v).longValue()) : String.valueOf(v)));
            }
        }

        public String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        public String param(String name) {
            return params.get(name);
        }

        public String param(String name, String orElse) {
            String v = params.get(name);
            return v == null || v.isEmpty() ? orElse : v;
        }

        public int intParam(String name, int orElse) {
            try {
                return Integer.parseInt(param(name, String.valueOf(orElse)));
            } catch (NumberFormatException e) {
                return orElse;
            }
        }

        private void parse(String query) {
            if (query == null || query.isEmpty()) return;
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                params.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
    }

    /** A reply with its own HTTP status. */
    public static final class Status {
        final int code;
        final Object body;

        public Status(int code, Object body) {
            this.code = code;
            this.body = body;
        }
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final int[] HTTPS_PORTS = {443, 8400, 8403, 8404, 8409};
    private static NewsServer running;

    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    private final List<PatternRoute> patterns = new java.util.concurrent.CopyOnWriteArrayList<>();
    private final List<String> log = new ArrayList<>();
    private final List<HttpServer> servers = new ArrayList<>();
    public final InetAddress address;

    private NewsServer(InetAddress address) {
        this.address = address;
    }

    /** Starts the server once per JVM on a loopback address of its own and points the hosts file at it. */
    public static synchronized NewsServer start() throws Exception {
        if (running != null) return running;
        Random random = new Random();
        for (int attempt = 0; ; attempt++) {
            InetAddress address = InetAddress.getByAddress(new byte[]{127, (byte) (1 + random.nextInt(250)),
                    (byte) random.nextInt(256), (byte) (1 + random.nextInt(250))});
            NewsServer server = new NewsServer(address);
            try {
                server.listen();
            } catch (BindException e) {
                server.stop();
                if (attempt < 20) continue;
                throw e;
            }
            server.writeHostsFile();
            Apis.registerAll(server);
            running = server;
            Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
            return server;
        }
    }

    /**
     * Registers a handler for a path on every host ("GET /a/b", or "/a/b" for any method). A path
     * may name segments in braces ("GET /content/{id}.json"); their values arrive as params.
     */
    public void route(String key, Handler handler) {
        routes.put(key, handler);
        if (key.contains("{")) patterns.add(new PatternRoute(key, handler));
    }

    /** A route with {name} parts: tried in order of registration when no plain route matches. */
    private static final class PatternRoute {
        final String method;
        final java.util.regex.Pattern path;
        final List<String> names = new ArrayList<>();
        final Handler handler;

        PatternRoute(String key, Handler handler) {
            int space = key.indexOf(' ');
            method = space < 0 ? null : key.substring(0, space);
            StringBuilder regex = new StringBuilder();
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\{(\\w+)}|[^{]+").matcher(key.substring(space + 1));
            while (m.find()) {
                if (m.group(1) != null) {
                    names.add(m.group(1));
                    regex.append("([^/]+?)");
                } else {
                    regex.append(java.util.regex.Pattern.quote(m.group()));
                }
            }
            path = java.util.regex.Pattern.compile(regex.toString());
            this.handler = handler;
        }

        Handler match(Request request) {
            if (method != null && !method.equals(request.method)) return null;
            java.util.regex.Matcher m = path.matcher(request.path);
            if (!m.matches()) return null;
            for (int i = 0; i < names.size(); i++) {
                request.params.put(names.get(i), URLDecoder.decode(m.group(i + 1), StandardCharsets.UTF_8));
            }
            return handler;
        }
    }

    /**
     * Back to the endpoints of the *Api classes with fresh seed state, dropping the routes a test
     * set itself (the server lives as long as the JVM, so one test's routes must not leak into the next).
     */
    public synchronized void reset() {
        routes.clear();
        patterns.clear();
        Apis.registerAll(this);
    }

    /** The requests answered so far, as "METHOD host path", for tests that check what the app asked. */
    public synchronized List<String> requests() {
        return new ArrayList<>(log);
    }

    private void listen() throws Exception {
        HttpServer http = HttpServer.create(new InetSocketAddress(address, 80), 50);
        servers.add(http);
        SSLContext ssl = sslContext();
        // The 北京号 Retrofit client (bjh.network.helper.OkHttpClientHelper) checks host names with HttpsURLConnection's default
        // verifier: on Android it checks the certificate's names, in a plain JVM it refuses every name. Give the JVM Android's.
        javax.net.ssl.HttpsURLConnection.setDefaultHostnameVerifier(okhttp3.internal.tls.OkHostnameVerifier.INSTANCE);
        for (int port : HTTPS_PORTS) {
            HttpsServer https = HttpsServer.create(new InetSocketAddress(address, port), 50);
            https.setHttpsConfigurator(new HttpsConfigurator(ssl));
            servers.add(https);
        }
        for (HttpServer s : servers) {
            s.createContext("/", this::serve);
            s.setExecutor(java.util.concurrent.Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "news-server");
                t.setDaemon(true);
                return t;
            }));
            s.start();
        }
    }

    private void stop() {
        for (HttpServer s : servers) s.stop(0);
    }

    private static SSLContext sslContext() throws Exception {
        KeyStore keys = KeyStore.getInstance("PKCS12");
        char[] password = System.getProperty("news.server.keyPassword", "changeit").toCharArray();
        try (InputStream in = Files.newInputStream(Paths.get(System.getProperty("news.server.keyStore", "target/server-key.p12")))) {
            keys.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        return ssl;
    }

    private void writeHostsFile() throws IOException {
        String file = System.getProperty("jdk.net.hosts.file");
        if (file == null) throw new IllegalStateException("run with -Djdk.net.hosts.file=<file> (see pom.xml)");
        StringBuilder sb = new StringBuilder("127.0.0.1 localhost\n");
        Path hostname = Paths.get("/etc/hostname");
        if (Files.exists(hostname)) sb.append("127.0.0.1 ").append(Files.readString(hostname).trim()).append('\n');
        for (String host : Files.readAllLines(Paths.get(System.getProperty("news.server.hosts", "stubs/server/hosts.txt")))) {
            if (!host.isBlank()) sb.append(address.getHostAddress()).append(' ').append(host.trim()).append('\n');
        }
        Files.writeString(Paths.get(file), sb.toString());
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            Request request = new Request(exchange);
            synchronized (this) {
                log.add(request.method + " " + request.host + " " + request.path);
            }
            Handler handler = routes.get(request.method + " " + request.path);
            if (handler == null) handler = routes.get(request.path);
            for (int i = 0; handler == null && i < patterns.size(); i++) handler = patterns.get(i).match(request);
            Object reply = handler == null ? new Status(404, "no such endpoint: " + request.path) : handler.handle(request);
            int code = 200;
            if (reply instanceof Status) {
                code = ((Status) reply).code;
                reply = ((Status) reply).body;
            }
            byte[] bytes;
            String type;
            if (reply instanceof byte[]) {
                bytes = (byte[]) reply;
                type = request.path.endsWith(".png") ? "image/png" : request.path.endsWith(".jpg") ? "image/jpeg" : "application/octet-stream";
            } else if (reply instanceof String) {
                bytes = ((String) reply).getBytes(StandardCharsets.UTF_8);
                type = ((String) reply).startsWith("<") ? "text/html; charset=utf-8" : "text/plain; charset=utf-8";
            } else {
                bytes = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
                type = "application/json; charset=utf-8";
            }
            exchange.getResponseHeaders().set("Content-Type", type);
            exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        } catch (Exception e) {
            e.printStackTrace();
            byte[] bytes = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(500, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    /** Reads a seed file from seed/ beside this class on the test class path. */
    public static <T> T seed(String name, java.lang.reflect.Type type) {
        try (Reader in = new InputStreamReader(NewsServer.class.getResourceAsStream("/seed/" + name), StandardCharsets.UTF_8)) {
            return GSON.fromJson(in, type);
        } catch (IOException | NullPointerException e) {
            throw new IllegalStateException("seed file " + name, e);
        }
    }

    /** Reads a binary seed file (pictures) from seed/. */
    public static byte[] seedBytes(String name) throws IOException {
        try (InputStream in = NewsServer.class.getResourceAsStream("/seed/" + name)) {
            if (in == null) throw new IOException("no seed file " + name);
            return readAll(in);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }
}
