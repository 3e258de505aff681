package unnamed;

import android.content.Context;
import android.util.Log;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function2;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Top-level members of the diagnostics screen: the log export, small formatting helpers, and the
 * row, prose, mono and section composables its lists are built from.
 */
public final class DiagnosticsScreenKt {
    private DiagnosticsScreenKt() {
    }

    /**
     * Writes the running mesh's session log as JSON lines to cache/logs and returns the file with
     * its line count. Returns null when no mesh is running or the file cannot be written.
     */
    public static mA exportLog(Context context) {
        // Null while no mesh runs. Any other value must be a MeshNode.
        MeshNode node = (MeshNode) TorchLoggerHolder.activeNode.getValue();
        if (node == null) {
            return null;
        }
        try {
            File dir = new File(context.getCacheDir(), "logs");
            // The result is ignored: an existing directory is fine, and a failure surfaces when
            // the file is written.
            dir.mkdirs();
            // Locale.US keeps the digits ASCII whatever the device locale. Names have one-second
            // resolution.
            String timestamp = new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.US).format(new Date());
            File file = new File(dir, "fentatro-log-" + timestamp + ".jsonl");
            // The node flushes its buffered events once a minute: the export holds the latest.
            node.logger.flush();
            // Runs after the flush, so the file includes events still in the buffer.
            node.sessionLog.writeTo(file, null);
            // The file is read back to count its lines.
            return new mA(file, Integer.valueOf(countLines(file)));
        } catch (Throwable error) {
            Log.w("FentaTro", "log export failed", error);
            return null;
        }
    }

    private static int countLines(File file) throws IOException {
        int lines = 0;
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            // An empty file gives 0. A last line without a newline still counts.
            while (reader.readLine() != null) {
                lines++;
            }
        }
        return lines;
    }

    /** "on", "off", or "?" while the value is not known yet. */
    public static String onOffLabel(Boolean value) {
        if (value == null) {
            return "?";
        }
        return value.booleanValue() ? "on" : "off";
    }

    /** The current value of a ticking clock state (milliseconds). */
    public static long currentTime(State clock) {
        return ((Number) clock.getValue()).longValue();
    }

    /** The current value of a long-valued state. */
    public static long readLongState(State state) {
        return ((Number) state.getValue()).longValue();
    }

    /**
     * A diagnostics row: label, value, value colour (packed; default bit 2 = the normal text
     * colour) and an optional note (default bit 3 = none).
     */
    public static void DiagnosticsRow(String label, String value, long color, String note, Composer composer,
                                      int changed, int defaults) {
        // Bit 4 set means the caller left the colour at its default, so the content colour is
        // used.
        boolean useColor = (defaults & 4) == 0;
        // Bit 8 set drops the note even if one was passed.
        String shownNote = (defaults & 8) == 0 ? note : null;
        DiagnosticsScreenKtBridge.row(label, value, color, useColor, shownNote, composer, 0);
    }

    /** A paragraph of text; default bit 1 = the normal text colour. */
    public static void Prose(String text, long color, Composer composer, int changed, int defaults) {
        // Bit 2 set means the default colour: the content colour is used instead.
        DiagnosticsScreenKtBridge.prose(text, color, (defaults & 2) == 0, composer, 0);
    }

    /** A line of monospaced text; default bit 1 = the normal text colour. */
    public static void Mono(String text, long color, Composer composer, int changed, int defaults) {
        DiagnosticsScreenKtBridge.mono(text, color, (defaults & 2) == 0, composer, 0);
    }

    /**
     * The diagnostics screen (the "diagnostics" route): tabs of the running mesh's counters and
     * state, its controls, the log export and the close button, which runs onClose.
     */
    public static void DiagnosticsScreen(EpochClock onClose, Composer composer, int changed) {
        // The incoming changed flags are dropped; 0 is passed on.
        DiagnosticsScreenBridge.DiagnosticsScreen(onClose, composer, 0);
    }

    /** The dev tab's section around its content (a composable lambda). */
    public static void DevSection(Function2 content, Composer composer, int changed) {
        DiagnosticsScreenBridge.DevSection(content, composer, 0);
    }

    /** A titled section around a composable body. */
    public static void Section(String title, Function2 content, Composer composer, int changed) {
        DiagnosticsScreenKtBridge.section(title, content, composer, 0);
    }
}
