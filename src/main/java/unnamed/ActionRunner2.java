/*
 * Runs one of several fixed user actions on each invoke(), chosen by the action code given at
 * construction, and returns Unit except where a helper's own result is passed back. Codes 0 and 6
 * share the same text through a chooser with different titles, and 2 shares an exported
 * diagnostics log file. Codes 3 and 4 reset stored settings, 5 hands off to
 * BackCallbackBuilder.open, and 1 and every other code open system settings screens.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.agensum.fentatro.R;

import java.io.File;

import kotlin.Unit;

public final class ActionRunner2 implements EpochClock {
    public final int action;
    public final Context context;

    public ActionRunner2(Context context, int action) {
        this.action = action;
        this.context = context;
    }

    @Override 
    public Object invoke() {
        int action = this.action;
        Unit unit = Unit.INSTANCE;
        Context context = this.context;
        // Any code outside 0 to 6 falls to the default branch, which opens this app's details page
        // in system settings.
        switch (action) {
            case 0: {
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TEXT", context.getString(R.string.app_share_body, "https://share.example"));
                context.startActivity(Intent.createChooser(intent, context.getString(R.string.celebration_send_it)));
                return unit;
            }
            case 1:
                // Starting the location settings activity can throw; the error goes to
                // Log2.failure and the action still returns Unit.
                try {
                    context.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                } catch (Throwable error) {
                    Log2.failure(error);
                }
                return unit;
            case 2: {
                // exportLog gives a pair of the written file and its line count, or null, in which
                // case nothing is shown and the action returns quietly.
                mA exported = DiagnosticsScreenKt.exportLog(context);
                if (exported != null) {
                    File file = (File) exported.a;
                    int lineCount = ((Number) exported.b).intValue();
                    Object result;
                    try {
                        // The file is exposed through a FileProvider whose authority is the
                        // package name plus ".files", so the receiving app gets a content URI
                        // rather than a file path.
                        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".files", file);
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("application/jsonl");
                        intent.putExtra("android.intent.extra.STREAM", uri);
                        intent.addFlags(1);
                        // The chooser title carries the exported line count; for example, 120
                        // lines formats diag_export_chooser with 120.
                        context.startActivity(Intent.createChooser(intent,
                                context.getString(R.string.diag_export_chooser, Integer.valueOf(lineCount))));
                        result = unit;
                    } catch (Throwable error) {
                        result = Log2.failure(error);
                    }
                    // A failure in building the URI or starting the chooser is kept in result, and
                    // exceptionOrNull pulls it back out so the user sees a toast with its message,
                    // or with an empty string when the message is null.
                    Throwable failure = ResultUtils.exceptionOrNull(result);
                    if (failure != null) {
                        String message = failure.getMessage();
                        Toast.makeText(context, context.getString(R.string.diag_export_failed, message == null ? "" : message),
                                1).show();
                    }
                }
                return unit;
            }
            case 3: {
                UK flow = ConsentState.state;
                // Stored consent is cleared before the shared state goes back to UNASKED, so a
                // reader reacting to UNASKED finds no saved decision in the preferences.
                context.getSharedPreferences("fentatro_consent", 0).edit().clear().apply();
                UK stateFlow = ConsentState.state;
                stateFlow.j(null, ConsentDecision.UNASKED);
                return unit;
            }
            case 4:
                SkudoFlag.set(context, false);
                return unit;
            case 5:
                // Unlike the other branches, this returns whatever BackCallbackBuilder.open
                // returns instead of Unit.
                return BackCallbackBuilder.open(context);
            case 6: {
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TEXT", context.getString(R.string.app_share_body, "https://share.example"));
                context.startActivity(Intent.createChooser(intent, context.getString(R.string.onboard_share)));
                return unit;
            }
            default:
                try {
                    // Uri.fromParts builds a package URI for this app's own package name, which
                    // tells the app details screen which app to show.
                    context.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", context.getPackageName(), null)));
                } catch (Throwable error) {
                    Log2.failure(error);
                }
                return unit;
        }
    }
}
