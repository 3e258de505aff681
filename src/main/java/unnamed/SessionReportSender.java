/*
 * Action that, when invoked, builds a plain-text session report and opens an email chooser for it.
 * The body mixes a relayed-frame total and a coverage note taken from the view model's prefs, the
 * in-process counters from RadarState, and device details. When the include-logs state is true and
 * a mesh node is active, the node's session log is also written to a cache file and attached
 * through a FileProvider URI. Failures while attaching or launching are reported instead of
 * thrown.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.compose.runtime.MutableState;
import androidx.core.content.FileProvider;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class SessionReportSender implements Action {
    public final Context context;
    public final AppViewModel session;
    public final RadarState counters;
    public final int gangSize;
    public final String durationText;
    public final MutableState includeLogs;

    public SessionReportSender(Context context, AppViewModel session, RadarState counters, int gangSize, String durationText, MutableState includeLogs) {
        this.context = context;
        this.session = session;
        this.counters = counters;
        this.gangSize = gangSize;
        this.durationText = durationText;
        this.includeLogs = includeLogs;
    }

    @Override
    public final Object invoke() {
        // Read at send time, so the toggle's current value decides whether logs are attached.
        boolean attachLogs = (Boolean) this.includeLogs.getValue();
        AppViewModel appViewModel = this.session;
        long relayedFrames = TorchLoggerHolder.relayedFrames(appViewModel, this.counters);
        StringBuilder sb = new StringBuilder();
        sb.append("What happened, in your words:");
        sb.append("\n\n\n— — — session summary, auto-filled — — —\n");
        sb.append("rave length:      ".concat(this.durationText) + "\n");
        sb.append("gang size:        " + this.gangSize + "\n");
        SessionMode sessionMode = appViewModel.relayCoverage();
        long now = System.currentTimeMillis();
        SharedPreferences sharedPreferences = appViewModel.prefs;
        // With no stored start time, the default 0 makes elapsed the full epoch time; a start
        // later than now makes it negative, which the next line clamps to 0.
        long elapsed = now - sharedPreferences.getLong("relayCountedSinceMs", 0L);
        long countedMs = elapsed >= 0 ? elapsed : 0L;
        int ordinal = sessionMode.ordinal();
        String coverageNote;
        // Ordinals 0, 1 and 2 pick the whole-run, partial and never-counted notes; any other
        // constant throws.
        if (ordinal == 0) {
            coverageNote = "(whole run)";
        } else if (ordinal == 1) {
            // Integer division truncates: 450000 ms counted gives 7 min.
            coverageNote = "(counted for " + (countedMs / 60000) + " min of the run, not all of it)";
        } else if (ordinal == 2) {
            coverageNote = "(never counted for this run)";
        } else {
            throw new InvalidStateException();
        }
        sb.append("frames relayed:   " + relayedFrames + "   " + coverageNote + "\n");
        sb.append("\n— this process only; these counters restart with the app —\n");
        sb.append("frames received:  " + this.counters.framesReceived + "\n");
        sb.append("frames relayed:   " + (this.counters.relayedPrimary + this.counters.relayedSecondary) + "\n");
        sb.append("own frames sent:  " + this.counters.ownFramesSent + "\n");
        sb.append("relayed back:     " + this.counters.relayedBack + "\n");
        sb.append("mac failures:     " + this.counters.macFailures + "\n");
        sb.append("parse failures:   " + this.counters.parseFailures + "\n");
        sb.append("slot collisions:  " + this.counters.slotCollisions + "\n");
        sb.append("\napp version:      0.32.4\n");
        sb.append("device:           " + Build.MANUFACTURER + " " + Build.MODEL + "\n");
        // Adds the Android version line with a trailing newline and yields the finished body text.
        String string = StringUtil.appendAndBuild(sb, "android:          " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")", '\n');
        Intent intent = new Intent("android.intent.action.SEND");
        // The rfc822 type steers the chooser toward email apps.
        intent.setType("message/rfc822");
        intent.putExtra("android.intent.extra.EMAIL", new String[]{"reports@mail.example"});
        intent.putExtra("android.intent.extra.SUBJECT", "FentaTro session report");
        intent.putExtra("android.intent.extra.TEXT", string);
        Context context = this.context;
        // Any failure while preparing the attachment is reported, and the mail is still offered,
        // just without a file.
        if (attachLogs) {
            try {
                MeshNode meshNode = (MeshNode) TorchLoggerHolder.activeNode.getValue();
                if (meshNode != null) {
                    File file = new File(context.getCacheDir(), "logs");
                    file.mkdirs();
                    // Locale.US keeps the timestamp digits ASCII; names differ only per second, so
                    // two reports in the same second target the same file.
                    String timestamp = new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.US).format(new Date());
                    File file2 = new File(file, "fentatro-session-" + timestamp + ".jsonl");
                    // The events still buffered in the node's logger go into the attachment too.
                    meshNode.logger.flush();
                    meshNode.sessionLog.writeTo(file2, null);
                    // The authority is the package name plus .files, which must match a
                    // FileProvider declared for the app, or getUriForFile throws.
                    intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(context, context.getPackageName() + ".files", file2));
                    // FLAG_GRANT_READ_URI_PERMISSION
                    intent.addFlags(1);
                }
            } catch (Throwable th) {
                ErrorReporter.report(th);
            }
        }
        try {
            // A launch failure, such as no app being able to handle the intent, is reported rather
            // than propagated.
            context.startActivity(Intent.createChooser(intent, "Send session report"));
        } catch (Throwable th2) {
            ErrorReporter.report(th2);
        }
        return UnitResult.INSTANCE;
    }
}
