package unnamed;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * The session log: one JSON object per line (JSONL), the newest 20 000 lines kept in memory.
 * The mesh's AnalyticsLogger appends its events here; the diagnostics and the session report
 * export it with writeTo.
 */
public final class SessionLog {
    public static final int MAX_LINES = 20000;

    public final String tag;
    private final ArrayDeque<String> lines = new ArrayDeque<>();

    public SessionLog(String tag) {
        this.tag = tag;
    }

    public synchronized void append(String jsonLine) {
        lines.addLast(jsonLine);
        // The oldest lines go first once the count passes MAX_LINES, so memory stays bounded at 20
        // 000 lines.
        while (lines.size() > MAX_LINES) {
            lines.removeFirst();
        }
    }

    /** A warning: written to the system log and kept as a line of the session log. */
    public void warn(String message) {
        // The system log gets the warning even if building the JSON line then fails.
        Log.w(tag, message);
        JSONObject o = new JSONObject();
        try {
            o.put("t", System.currentTimeMillis());
            o.put("ev", "warn");
            o.put("msg", message);
        } catch (org.json.JSONException e) {
            // On a JSON error the line is skipped, though the system log already has the warning.
            return;
        }
        append(o.toString());
    }

    public synchronized void clear() {
        lines.clear();
    }

    public synchronized List<String> lines() {
        // This returns a copy, so callers can iterate it while other threads append.
        return new ArrayList<>(lines);
    }

    /**
     * Writes the log to file, one line each, replacing the file. With a non-null filter only the
     * lines containing it are written.
     */
    public void writeTo(File file, String filter) throws IOException {
        // The snapshot is taken under the lock and the file is written outside it. Lines appended
        // during the write are not in the file.
        List<String> copy = lines();
        // FileOutputStream truncates an existing file. The text is UTF-8 whatever the platform
        // default.
        try (Writer w = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            for (String line : copy) {
                // The filter is a plain substring match over the raw JSON text, keys included.
                if (filter == null || line.contains(filter)) {
                    w.write(line);
                    w.write('\n');
                }
            }
        }
    }
}
