/*
 * Stand-in for the Overpass API (OpenStreetMap), the servers the app's offline venue map downloads
 * from: https://overpass-api.de/api/interpreter (main mirror) and
 * https://overpass.private.coffee/api/interpreter (second mirror), which can't be reached here.
 * A plain JDK HttpServer that answers the app's Overpass QL queries (GET ?data=... or POST
 * data=...) from a small hand-written OSM extract (extract.json next to this file): only what the
 * app sends, [out:json][timeout:N]; a union of way, node and nwr statements with has, = and ~ tag
 * filters and a bounding box; out geom. Like a real server it can also answer with a remark (the query's
 * area is over the server's limit), an error status (rate limit, overload, URL too long) or too
 * late (a loaded server): each mirror's settings say when.
 *
 * Start it from a test (OverpassStub.start(0).pointApp()) or on its own:
 *   java stubs/overpass/OverpassStub.java [port] [extract.json]
 * and point the app at it with the system properties fentatro.overpass.main and
 * fentatro.overpass.second (see OverpassMirrors), which pointApp() sets in its own JVM.
 */
package overpass;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

public final class OverpassStub {
    /** The system properties the app reads its two mirror addresses from (OverpassMirrors). */
    public static final String MAIN_PROPERTY = "fentatro.overpass.main";
    public static final String SECOND_PROPERTY = "fentatro.overpass.second";

    /** How one mirror behaves; a fresh mirror answers every query at once. */
    public static final class Mirror {
        public final String name;
        /** When not 0, every query gets this HTTP status (e.g. 429 rate limited, 503/504 overloaded). */
        public volatile int failStatus;
        /** A loaded server: answers after this many milliseconds. */
        public volatile long delayMs;
        /** Longer GET request lines get 414 (the app then falls back to POST). */
        public volatile int maxUrlLength = 8192;
        /** Queries whose box is larger (square degrees) run out of time: the answer carries a remark. */
        public volatile double maxAreaDeg2 = 0.25;

        Mirror(String name) {
            this.name = name;
        }
    }

    public final Mirror main = new Mirror("main");
    public final Mirror second = new Mirror("second");

    private final HttpServer server;
    private final ExecutorService executor;
    private final List<Map<String, Object>> elements;
    private final Map<Long, Map<String, Object>> nodes = new LinkedHashMap<>();
    private final List<String> log = Collections.synchronizedList(new ArrayList<>());

    private OverpassStub(int port, List<Map<String, Object>> elements) throws IOException {
        this.elements = elements;
        for (Map<String, Object> element : elements) {
            if ("node".equals(element.get("type"))) {
                nodes.put(((Number) element.get("id")).longValue(), element);
            }
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "overpass-stub");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.createContext("/main/api/interpreter", exchange -> handle(main, exchange));
        server.createContext("/second/api/interpreter", exchange -> handle(second, exchange));
        server.start();
    }

    /** Starts a stand-in on [port] (0: any free port) serving the extract shipped with it. */
    public static OverpassStub start(int port) throws IOException {
        return start(port, defaultExtract());
    }

    /** Starts a stand-in on [port] (0: any free port) serving the OSM extract at [extract]. */
    @SuppressWarnings("unchecked")
    public static OverpassStub start(int port, Path extract) throws IOException {
        Object parsed = Json.parse(new String(Files.readAllBytes(extract), StandardCharsets.UTF_8));
        List<Map<String, Object>> elements = (List<Map<String, Object>>) ((Map<String, Object>) parsed).get("elements");
        return new OverpassStub(port, elements);
    }

    /** extract.json beside this file: from the class path, else stubs/overpass/ under the working folder. */
    static Path defaultExtract() throws IOException {
        java.net.URL resource = OverpassStub.class.getResource("extract.json");
        if (resource != null && "file".equals(resource.getProtocol())) {
            try {
                return Paths.get(resource.toURI());
            } catch (java.net.URISyntaxException e) {
                throw new IOException(e);
            }
        }
        Path local = Paths.get("stubs", "overpass", "extract.json");
        if (Files.exists(local)) {
            return local;
        }
        throw new IOException("extract.json not found (run from the project folder)");
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The interpreter address of [mirror]. */
    public String url(Mirror mirror) {
        return "http://127.0.0.1:" + port() + "/" + mirror.name + "/api/interpreter";
    }

    /** Points the app's two mirror addresses (in this JVM) at this stand-in. */
    public OverpassStub pointApp() {
        System.setProperty(MAIN_PROPERTY, url(main));
        System.setProperty(SECOND_PROPERTY, url(second));
        return this;
    }

    /** The requests answered so far, e.g. "main GET 414", "second GET 503", "main POST 200". */
    public List<String> log() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
        if (url(main).equals(System.getProperty(MAIN_PROPERTY))) {
            System.clearProperty(MAIN_PROPERTY);
        }
        if (url(second).equals(System.getProperty(SECOND_PROPERTY))) {
            System.clearProperty(SECOND_PROPERTY);
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        OverpassStub stub = args.length > 1 ? start(port, Paths.get(args[1])) : start(port);
        System.out.println("Overpass stand-in: main " + stub.url(stub.main) + ", second " + stub.url(stub.second));
        System.out.println("-D" + MAIN_PROPERTY + "=" + stub.url(stub.main) + " -D" + SECOND_PROPERTY + "=" + stub.url(stub.second));
        Thread.currentThread().join();
    }

    // ---- one request ----

    private void handle(Mirror mirror, HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        try {
            String[] response = answer(mirror, exchange, method);
            // Logged before the answer goes out, so a client that has its answer sees it logged.
            log.add(mirror.name + " " + method + " " + response[0]);
            byte[] bytes = response[2].getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", response[1] + "; charset=utf-8");
            exchange.sendResponseHeaders(Integer.parseInt(response[0]), bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (IOException e) {
            log.add(mirror.name + " " + method + " gone"); // the client went away
        } finally {
            exchange.close();
        }
    }

    /** The answer to one request: {status, content type, body}. */
    private String[] answer(Mirror mirror, HttpExchange exchange, String method) throws IOException, InterruptedException {
        String query;
        if ("GET".equals(method)) {
            String requestLine = exchange.getRequestURI().toString();
            if (requestLine.length() > mirror.maxUrlLength) {
                return send(exchange, 414, "text/html", "<html><body><h1>414 Request-URI Too Long</h1></body></html>");
            }
            query = formValue(exchange.getRequestURI().getRawQuery());
        } else if ("POST".equals(method)) {
            query = formValue(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8));
        } else {
            return send(exchange, 405, "text/plain", "Method not allowed");
        }
        if (mirror.failStatus != 0) {
            return send(exchange, mirror.failStatus, "text/html",
                    "<html><body><p>The server is probably too busy to handle your request.</p></body></html>");
        }
        if (mirror.delayMs > 0) {
            Thread.sleep(mirror.delayMs);
        }
        if (query == null || query.trim().isEmpty()) {
            return send(exchange, 400, "text/html", "<html><body><p>Error: no data= parameter given.</p></body></html>");
        }
        Query parsed;
        try {
            parsed = Query.parse(query);
        } catch (IllegalArgumentException e) {
            return send(exchange, 400, "text/html", "<html><body><p>Error: static error: " + e.getMessage() + "</p></body></html>");
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("version", 0.6);
        out.put("generator", "Overpass API stand-in (FentaTro stubs/overpass)");
        Map<String, Object> osm3s = new LinkedHashMap<>();
        osm3s.put("copyright", "The data included in this document is from www.openstreetmap.org. The data is made available under ODbL.");
        out.put("osm3s", osm3s);
        // This stub decides a timeout from the largest box area alone, so a statement with no box
        // (counted as the whole globe, 180 by 360 = 64800 square degrees) always gets the remark
        // under the default 0.25 limit. It then answers 200 with no elements; a real Overpass
        // server reports a timeout only when running the query outlasts its [timeout:N] or memory
        // limit.
        if (parsed.largestArea() > mirror.maxAreaDeg2) {
            out.put("elements", new ArrayList<>());
            out.put("remark", "runtime error: Query timed out in \"query\" at line 1 after " + parsed.timeoutSeconds + " seconds.");
        } else {
            out.put("elements", run(parsed));
        }
        return send(exchange, 200, "application/json", Json.write(out));
    }

    private static String formValue(String form) {
        if (form == null) {
            return null;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals("data")) {
                return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    private static byte[] readAll(InputStream input) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int read;
        while ((read = input.read(buffer)) >= 0) {
            bytes.write(buffer, 0, read);
        }
        return bytes.toByteArray();
    }

    private static String[] send(HttpExchange exchange, int status, String type, String body) {
        return new String[] {String.valueOf(status), type, body};
    }

    // ---- running a query over the extract ----

    private List<Object> run(Query query) {
        Set<Map<String, Object>> found = new LinkedHashSet<>();
        for (Statement statement : query.statements) {
            for (Map<String, Object> element : elements) {
                if (statement.matches(element, this)) {
                    found.add(element);
                }
            }
        }
        // Elements come out in the extract's own order, whereas a real Overpass server sorts an
        // out result by element type and then by id.
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> element : elements) {
            if (found.contains(element)) {
                out.add(render(element));
            }
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    List<double[]> geometry(Map<String, Object> way) {
        List<double[]> points = new ArrayList<>();
        for (Object ref : (List<Object>) way.get("nodes")) {
            Map<String, Object> node = nodes.get(((Number) ref).longValue());
            if (node != null) {
                points.add(new double[] {((Number) node.get("lat")).doubleValue(), ((Number) node.get("lon")).doubleValue()});
            }
        }
        return points;
    }

    /** One element as "out geom" gives it: nodes with their position, ways with bounds, node ids and geometry. */
    private Map<String, Object> render(Map<String, Object> element) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("type", element.get("type"));
        out.put("id", element.get("id"));
        if ("node".equals(element.get("type"))) {
            out.put("lat", element.get("lat"));
            out.put("lon", element.get("lon"));
        } else {
            List<double[]> points = geometry(element);
            double minLat = Double.MAX_VALUE, minLon = Double.MAX_VALUE, maxLat = -Double.MAX_VALUE, maxLon = -Double.MAX_VALUE;
            List<Object> geometry = new ArrayList<>();
            for (double[] p : points) {
                minLat = Math.min(minLat, p[0]);
                maxLat = Math.max(maxLat, p[0]);
                minLon = Math.min(minLon, p[1]);
                maxLon = Math.max(maxLon, p[1]);
                Map<String, Object> point = new LinkedHashMap<>();
                point.put("lat", p[0]);
                point.put("lon", p[1]);
                geometry.add(point);
            }
            Map<String, Object> bounds = new LinkedHashMap<>();
            bounds.put("minlat", minLat);
            bounds.put("minlon", minLon);
            bounds.put("maxlat", maxLat);
            bounds.put("maxlon", maxLon);
            out.put("bounds", bounds);
            out.put("nodes", element.get("nodes"));
            out.put("geometry", geometry);
        }
        if (element.get("tags") != null) {
            out.put("tags", element.get("tags"));
        }
        return out;
    }

    // ---- Overpass QL, the part the app sends ----

    /** [out:json][timeout:N]; ( statement; ... ); out geom; */
    static final class Query {
        final List<Statement> statements = new ArrayList<>();
        int timeoutSeconds = 180;

        double largestArea() {
            double largest = 0;
            for (Statement statement : statements) {
                double[] box = statement.box;
                double area = box == null ? 64800 : Math.abs((box[2] - box[0]) * (box[3] - box[1]));
                largest = Math.max(largest, area);
            }
            return largest;
        }

        static Query parse(String text) {
            Scanner in = new Scanner(text);
            Query query = new Query();
            in.skipSpace();
            while (in.peek() == '[') {
                in.next();
                String key = in.word();
                in.expect(':');
                String value = in.until(']').trim();
                in.expect(']');
                if (key.equals("timeout")) {
                    query.timeoutSeconds = Integer.parseInt(value);
                } else if (!key.equals("out") || !value.equals("json")) {
                    throw new IllegalArgumentException("only [out:json] and [timeout] are served");
                }
                in.skipSpace();
            }
            in.expect(';');
            in.expect('(');
            in.skipSpace();
            while (in.peek() != ')') {
                if (in.atEnd()) throw new IllegalArgumentException("unclosed union");
                query.statements.add(Statement.parse(in));
                in.skipSpace();
            }
            in.next();
            in.expect(';');
            // Only "out geom;" is accepted here; a real server also serves other out modes such as
            // body, tags, ids, center and qt.
            if (!in.word().equals("out") || !in.word().equals("geom")) throw new IllegalArgumentException("only out geom is served");
            in.expect(';');
            if (!in.atEnd()) throw new IllegalArgumentException("text after out geom");
            if (query.statements.isEmpty()) throw new IllegalArgumentException("no query statement");
            return query;
        }

        static double[] box(String text) {
            String[] parts = text.split(",");
            if (parts.length != 4) throw new IllegalArgumentException("a bounding box needs south,west,north,east");
            double[] box = new double[4];
            for (int i = 0; i < 4; i++) box[i] = Double.parseDouble(parts[i].trim());
            if (box[0] > box[2]) throw new IllegalArgumentException("south is north of north");
            return box;
        }
    }

    /** node|way|nwr with has, = and ~ tag filters and a bounding box (south, west, north, east). */
    static final class Statement {
        String type;
        final List<String[]> filters = new ArrayList<>(); // {op, key, value}
        double[] box;

        static Statement parse(Scanner in) {
            Statement statement = new Statement();
            statement.type = in.word();
            // Statement types other than node, way and nwr (relation, area and others) give a 400
            // here, where a real server runs them.
            if (!Set.of("node", "way", "nwr").contains(statement.type)) {
                throw new IllegalArgumentException("unknown statement " + statement.type);
            }
            while (true) {
                in.skipSpace();
                char c = in.peek();
                if (c == '[') {
                    in.next();
                    statement.filters.add(filter(in));
                } else if (c == '(') {
                    in.next();
                    statement.box = Query.box(in.until(')'));
                    in.expect(')');
                } else if (c == ';') {
                    in.next();
                    break;
                } else {
                    throw new IllegalArgumentException("unexpected '" + c + "'");
                }
            }
            return statement;
        }

        static String[] filter(Scanner in) {
            String key = in.token();
            in.skipSpace();
            if (in.peek() == ']') {
                in.next();
                return new String[] {"has", key, null};
            }
            char op = in.next();
            // Only has, = and ~ filters parse; the negated forms a real server knows ([!key], !=
            // and !~) give a 400 here, and so does the ",i" case flag after a value, because ']'
            // is expected next.
            if (op != '=' && op != '~') throw new IllegalArgumentException("bad filter on " + key);
            String value = in.token();
            in.expect(']');
            return new String[] {String.valueOf(op), key, value};
        }

        @SuppressWarnings("unchecked")
        boolean matches(Map<String, Object> element, OverpassStub stub) {
            String kind = (String) element.get("type");
            if (!type.equals("nwr") && !kind.equals(type)) return false;
            Map<String, Object> tags = (Map<String, Object>) element.get("tags");
            if (tags == null) tags = Collections.emptyMap();
            for (String[] filter : filters) {
                Object raw = tags.get(filter[1]);
                String value = raw == null ? null : raw.toString();
                boolean ok;
                switch (filter[0]) {
                    case "has": ok = value != null; break;
                    case "=": ok = filter[2].equals(value); break;
                    // The ~ value is a case-sensitive Java regex found anywhere in the tag value,
                    // where a real server uses POSIX extended regex.
                    default: ok = value != null && Pattern.compile(filter[2]).matcher(value).find();
                }
                if (!ok) return false;
            }
            if (box == null) return true;
            // With a bounding box, only nodes and ways can match, so a relation taken in by nwr is
            // dropped here, while a real server keeps relations that have members inside the box.
            if (kind.equals("node")) {
                return inside(((Number) element.get("lat")).doubleValue(), ((Number) element.get("lon")).doubleValue());
            }
            if (kind.equals("way")) {
                List<double[]> points = stub.geometry(element);
                for (double[] p : points) {
                    if (inside(p[0], p[1])) return true;
                }
                for (int i = 1; i < points.size(); i++) {
                    if (crosses(points.get(i - 1), points.get(i))) return true;
                }
            }
            return false;
        }

        private boolean inside(double lat, double lon) {
            return lat >= box[0] && lat <= box[2] && lon >= box[1] && lon <= box[3];
        }

        /** Whether the segment a-b passes through the box (Liang-Barsky clipping). */
        private boolean crosses(double[] a, double[] b) {
            double t0 = 0, t1 = 1;
            double dLat = b[0] - a[0], dLon = b[1] - a[1];
            double[] p = {-dLon, dLon, -dLat, dLat};
            double[] q = {a[1] - box[1], box[3] - a[1], a[0] - box[0], box[2] - a[0]};
            for (int i = 0; i < 4; i++) {
                if (p[i] == 0) {
                    if (q[i] < 0) return false;
                } else {
                    double t = q[i] / p[i];
                    if (p[i] < 0) t0 = Math.max(t0, t);
                    else t1 = Math.min(t1, t);
                    if (t0 > t1) return false;
                }
            }
            return true;
        }
    }

    static final class Scanner {
        private final String text;
        private int at;

        Scanner(String text) {
            this.text = text;
        }

        boolean atEnd() {
            skipSpace();
            return at >= text.length();
        }

        char peek() {
            return at < text.length() ? text.charAt(at) : '\0';
        }

        char next() {
            if (at >= text.length()) throw new IllegalArgumentException("unexpected end of query");
            return text.charAt(at++);
        }

        void skipSpace() {
            while (at < text.length() && Character.isWhitespace(text.charAt(at))) at++;
        }

        void expect(char c) {
            skipSpace();
            if (next() != c) throw new IllegalArgumentException("expected '" + c + "' at " + (at - 1));
        }

        String word() {
            skipSpace();
            int start = at;
            while (at < text.length() && (Character.isLetterOrDigit(text.charAt(at)) || text.charAt(at) == '_')) at++;
            if (start == at) throw new IllegalArgumentException("expected a word at " + at);
            return text.substring(start, at);
        }

        String until(char end) {
            int start = at;
            while (at < text.length() && text.charAt(at) != end) at++;
            return text.substring(start, at);
        }

        /** A double-quoted string (the app quotes every key and value, with no escapes). */
        String token() {
            // Keys and values must be in double quotes and cannot hold a quote, where real
            // Overpass QL also takes unquoted keys and values (as in [amenity=cafe]), single
            // quotes and backslash escapes.
            expect('"');
            String value = until('"');
            expect('"');
            return value;
        }
    }

    /** Just enough JSON for the extract and the answers. */
    static final class Json {
        static Object parse(String text) {
            Json json = new Json(text);
            Object value = json.value();
            json.space();
            if (json.at != text.length()) throw new IllegalArgumentException("trailing text in JSON");
            return value;
        }

        private final String text;
        private int at;

        private Json(String text) {
            this.text = text;
        }

        private void space() {
            while (at < text.length() && Character.isWhitespace(text.charAt(at))) at++;
        }

        private Object value() {
            space();
            char c = text.charAt(at);
            if (c == '{') {
                at++;
                Map<String, Object> map = new LinkedHashMap<>();
                space();
                if (text.charAt(at) == '}') {
                    at++;
                    return map;
                }
                while (true) {
                    space();
                    String key = string();
                    space();
                    if (text.charAt(at++) != ':') throw new IllegalArgumentException("expected ':' at " + at);
                    map.put(key, value());
                    space();
                    char end = text.charAt(at++);
                    if (end == '}') return map;
                    if (end != ',') throw new IllegalArgumentException("expected ',' at " + at);
                }
            }
            if (c == '[') {
                at++;
                List<Object> list = new ArrayList<>();
                space();
                if (text.charAt(at) == ']') {
                    at++;
                    return list;
                }
                while (true) {
                    list.add(value());
                    space();
                    char end = text.charAt(at++);
                    if (end == ']') return list;
                    if (end != ',') throw new IllegalArgumentException("expected ',' at " + at);
                }
            }
            if (c == '"') return string();
            if (text.startsWith("true", at)) { at += 4; return Boolean.TRUE; }
            if (text.startsWith("false", at)) { at += 5; return Boolean.FALSE; }
            if (text.startsWith("null", at)) { at += 4; return null; }
            int start = at;
            while (at < text.length() && "+-0123456789.eE".indexOf(text.charAt(at)) >= 0) at++;
            String number = text.substring(start, at);
            if (number.isEmpty()) throw new IllegalArgumentException("unexpected '" + c + "' at " + at);
            if (number.matches("-?\\d+")) return Long.parseLong(number);
            return Double.parseDouble(number);
        }

        private String string() {
            if (text.charAt(at++) != '"') throw new IllegalArgumentException("expected a string at " + at);
            StringBuilder out = new StringBuilder();
            while (true) {
                char c = text.charAt(at++);
                if (c == '"') return out.toString();
                if (c != '\\') {
                    out.append(c);
                    continue;
                }
                char e = text.charAt(at++);
                switch (e) {
                    case 'n': out.append('\n'); break;
                    case 't': out.append('\t'); break;
                    case 'r': out.append('\r'); break;
                    case 'b': out.append('\b'); break;
                    case 'f': out.append('\f'); break;
                    case 'u': out.append((char) Integer.parseInt(text.substring(at, at + 4), 16)); at += 4; break;
                    default: out.append(e);
                }
            }
        }

        static String write(Object value) {
            StringBuilder out = new StringBuilder();
            write(value, out);
            return out.toString();
        }

        @SuppressWarnings("unchecked")
        private static void write(Object value, StringBuilder out) {
            if (value == null) {
                out.append("null");
            } else if (value instanceof Map) {
                out.append('{');
                boolean first = true;
                for (Map.Entry<String, Object> entry : ((Map<String, Object>) value).entrySet()) {
                    if (!first) out.append(',');
                    first = false;
                    quote(entry.getKey(), out);
                    out.append(':');
                    write(entry.getValue(), out);
                }
                out.append('}');
            } else if (value instanceof List) {
                out.append('[');
                boolean first = true;
                for (Object item : (List<Object>) value) {
                    if (!first) out.append(',');
                    first = false;
                    write(item, out);
                }
                out.append(']');
            } else if (value instanceof Double || value instanceof Float) {
                double d = ((Number) value).doubleValue();
                out.append(d == Math.rint(d) && Math.abs(d) < 1e15 ? String.valueOf((long) d) : String.format(Locale.ROOT, "%.7f", d).replaceAll("0+$", ""));
            } else if (value instanceof Number || value instanceof Boolean) {
                out.append(value);
            } else {
                quote(value.toString(), out);
            }
        }

        private static void quote(String text, StringBuilder out) {
            out.append('"');
            for (int i = 0; i < text.length(); i++) {
                char c = text.charAt(i);
                switch (c) {
                    case '"': out.append("\\\""); break;
                    case '\\': out.append("\\\\"); break;
                    case '\n': out.append("\\n"); break;
                    case '\t': out.append("\\t"); break;
                    case '\r': out.append("\\r"); break;
                    default:
                        if (c < 0x20) out.append(String.format("\\u%04x", (int) c));
                        else out.append(c);
                }
            }
            out.append('"');
        }
    }
}
