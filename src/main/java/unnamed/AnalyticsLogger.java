package unnamed;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Records the mesh's events as JSON lines ({"t": wall ms, "src": source, "ev": name, fields...}).
 * Lines are buffered and go to the session log on flush (the node flushes once a minute) or when
 * the buffer reaches 200 lines. Callers pass fields as Pair, mA or KeyValue.
 */
public final class AnalyticsLogger {
    public final SessionLog sink;
    public final String source;
    /**
     * Every read and write of this list holds its lock. Each entry is one finished JSON line.
     */
    private final ArrayList<String> pending = new ArrayList<>();

    public AnalyticsLogger(SessionLog sink, String source) {
        this.sink = sink;
        this.source = source;
    }

    public void log(String name, Pair... fields) {
        JSONObject o = start(name);
        for (Pair p : fields) {
            put(o, p.first, p.second);
        }
        add(o);
    }

    public void log(String name, mA[] fields) {
        JSONObject o = start(name);
        for (mA p : fields) {
            put(o, p.a, p.b);
        }
        add(o);
    }

    public void event(String name) {
        add(start(name));
    }

    public void event(String name, mA[] fields) {
        log(name, fields);
    }

    public void event(String name, KeyValue... fields) {
        JSONObject o = start(name);
        for (KeyValue kv : fields) {
            put(o, kv.key, kv.value);
        }
        add(o);
    }

    public void track(String name, Pair[] fields) {
        log(name, fields);
    }

    /**
     * Copies and clears under the lock, then writes outside it, so a slow sink never holds up
     * loggers. Lines added meanwhile wait for the next flush.
     */
    public void flush() {
        ArrayList<String> out;
        synchronized (pending) {
            out = new ArrayList<>(pending);
            pending.clear();
        }
        for (String line : out) {
            sink.append(line);
        }
    }

    private JSONObject start(String name) {
        JSONObject o = new JSONObject();
        try {
            // Fields are put after t, src and ev, so a field with one of those names replaces it.
            o.put("t", System.currentTimeMillis());
            o.put("src", source);
            o.put("ev", name);
        } catch (JSONException ignored) {
            // only thrown for non-finite numbers
        }
        return o;
    }

    private static void put(JSONObject o, Object key, Object value) {
        try {
            Object v = value;
            // JSONObject rejects NaN and infinite numbers, so such doubles are stored as their
            // text, e.g. "NaN".
            if (v instanceof Double && (((Double) v).isNaN() || ((Double) v).isInfinite())) {
                v = String.valueOf(v);
            } else if (v != null && !(v instanceof Number || v instanceof Boolean || v instanceof String)) {
                v = String.valueOf(v);
            }
            o.put(String.valueOf(key), v == null ? JSONObject.NULL : v);
        } catch (JSONException ignored) {
            // only thrown for non-finite numbers, handled above
        }
    }

    private void add(JSONObject o) {
        boolean full;
        synchronized (pending) {
            pending.add(o.toString());
            // At 200 buffered lines this call flushes at once, after leaving the lock.
            full = pending.size() >= 200;
        }
        if (full) {
            flush();
        }
    }
}
