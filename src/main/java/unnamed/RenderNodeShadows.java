/*
 * Static helpers that read and write a RenderNode's ambient and spot shadow colors, passing the
 * int color straight to the platform getters and setters.
 */
package unnamed;

import android.graphics.RenderNode;

public abstract class RenderNodeShadows {
    public static int getAmbient(RenderNode receiver) {
        return receiver.getAmbientShadowColor();
    }

    public static int getSpot(RenderNode receiver) {
        return receiver.getSpotShadowColor();
    }

    public static void setAmbient(RenderNode action, int corner) {
        action.setAmbientShadowColor(corner);
    }

    public static void setSpot(RenderNode action, int corner) {
        action.setSpotShadowColor(corner);
    }
}
