/*
 * Brush that holds one Shader and returns it for every requested size.
 */
package unnamed;

import android.graphics.Shader;

public final class ShaderBrush extends Brush {
	public final Shader shader;

	public ShaderBrush(Shader shader) {
		this.shader = shader;
	}

	@Override // unnamed.Brush
	public final Shader createShader(long j) {
		return this.shader;
	}
}
