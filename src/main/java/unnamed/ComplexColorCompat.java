package unnamed;

import android.content.res.Resources;
import android.graphics.Shader;

/** A colour that is either a plain colour or a gradient shader (AndroidX's ComplexColorCompat). */
public final class ComplexColorCompat {
    public final Shader shader;
    public final int color;

    public ComplexColorCompat(Shader shader, int color) {
        this.shader = shader;
        this.color = color;
    }

    /** The colour or gradient of resource id, through AndroidX's ComplexColorCompat; null if it fails. */
    public static ComplexColorCompat inflate(Resources resources, int id, Resources.Theme theme) {
        androidx.core.content.res.ComplexColorCompat real =
                androidx.core.content.res.ComplexColorCompat.inflate(resources, id, theme);
        // Copies the shader and colour out of AndroidX's object, whose shader is null for a plain
        // colour. A null result passes through as null.
        return real == null ? null : new ComplexColorCompat(real.getShader(), real.getColor());
    }
}
