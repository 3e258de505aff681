/*
 * Static single-call wrappers for newer View APIs. They create scroll capture targets, build and
 * read view translation values under the "android:text" key, and clear render effects.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RenderNode;
import android.view.ScrollCaptureCallback;
import android.view.ScrollCaptureTarget;
import android.view.autofill.AutofillId;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;

public abstract class ViewCompatHelpers {

    public static ScrollCaptureTarget createScrollCaptureTarget(
            ComposeViewHost host, Rect rect, Point point, ScrollCaptureCallback callback) {
        return new ScrollCaptureTarget(host, rect, point, callback);
    }

    public static TranslationResponseValue getTranslatedText(ViewTranslationResponse response) {
        // Reads the same key that setRequestText writes, so a request and its response line up.
        return response.getValue("android:text");
    }

    public static ViewTranslationRequest.Builder createTranslationRequestBuilder(AutofillId id, long sessionId) {
        return new ViewTranslationRequest.Builder(id, sessionId);
    }

    /**
     * Does nothing when called.
     */
    public static void noOp() {
        // no-op
    }

    public static void clearRenderEffect(ViewRenderNode viewRenderNode) {
        // Passing null removes any render effect from the view's node.
        viewRenderNode.setRenderEffect(null);
    }

    public static void clearNodeRenderEffect(RenderNode node) {
        // Passing null removes any render effect from the given node.
        node.setRenderEffect(null);
    }

    public static void setRequestText(ViewTranslationRequest.Builder builder, TranslationRequestValue value) {
        builder.setValue("android:text", value);
    }
}
