package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import java.io.File;

/**
 * The diagnostics "save as" button: exports the session log (DiagnosticsScreenKt.exportLog), keeps
 * the exported file in the state for the document launcher's result, and asks the user where to
 * save it (the host launches the create-document picker with the file's name).
 */
public final class DevActionCallback implements EpochClock {
    public final Context context;
    public final LazyScope scope;
    public final MutableState exportState;
    public final PermissionHost host;

    public DevActionCallback(Context context, LazyScope scope, MutableState exportState, PermissionHost host) {
        this.context = context;
        this.scope = scope;
        this.exportState = exportState;
        this.host = host;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke() {
        // Runs on the click, so the log is written before the picker opens.
        mA exported = DiagnosticsScreenKt.exportLog(context);
        // A null export (no mesh, or a failed write) leaves the state unset and opens no picker.
        if (exported != null) {
            // The pair's first element is the file; its line count is not used here.
            File file = (File) exported.a;
            // Stored before launching, so the picker's result handler can find the file to copy.
            exportState.setValue(file);
            host.launch(file.getName());
        }
        return kotlin.Unit.INSTANCE;
    }
}
