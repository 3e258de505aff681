/*
 * Wraps one platform RenderNode per layer: record replays the current draw block into the node,
 * reuse swaps the block and parameters while keeping the node, and setRenderEffect passes effects
 * straight to it.
 */
package unnamed;

import android.graphics.RecordingCanvas;
import android.graphics.RenderEffect;

/** A drawing layer on a platform RenderNode (API 29+): it records its block into the node. */
public final class HardwareRenderNode implements RenderNode {
    public final ComposeViewHost owner;
    public final android.graphics.RenderNode node = new android.graphics.RenderNode("Compose");
    public ComposeFunction2 drawBlock;
    public RenderLayerParams params;

    public HardwareRenderNode(ComposeViewHost owner, ComposeFunction2 drawBlock, RenderLayerParams params) {
        this.owner = owner;
        this.drawBlock = drawBlock;
        this.params = params;
    }

    /** Records the draw block into the node. */
    public void record() {
        RecordingCanvas canvas = node.beginRecording();
        // endRecording sits in the finally block so the recording is closed even if the draw block
        // throws.
        try {
            drawBlock.invoke(androidx.compose.ui.graphics.AndroidCanvas_androidKt.Canvas(canvas), null);
        } finally {
            node.endRecording();
        }
    }

    @Override
    public void reuse(ComposeFunction2 drawBlock, RenderLayerParams params) {
        // Only the fields change here; the node keeps its old recording until record runs again
        // with the new block.
        this.drawBlock = drawBlock;
        this.params = params;
    }

    @Override
    public void setRenderEffect(RenderEffect effect) {
        node.setRenderEffect(effect);
    }
}
