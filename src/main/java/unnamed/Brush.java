package unnamed;

import android.graphics.Shader;

/**
 * A brush that paints with a shader made for the size of the area being drawn (Compose's
 * ShaderBrush); subclasses make the shader.
 */
public abstract class Brush extends Brush2 {

    /** The shader for an area of the given packed size. */
    public abstract Shader createShader(long size);

    @Override
    public androidx.compose.ui.graphics.Brush toComposeBrush() {
        // The lambda receives the size boxed as a Long, and a shader is made for each size asked
        // for.
        return DrawContextInfoBridge.shaderBrush(size -> createShader((Long) size));
    }
}
