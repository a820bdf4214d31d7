// Stand-in for Compose ui's ShaderBrush over an android Shader, as a vector path uses it. Nothing is drawn.
package unnamed;

import android.graphics.Shader;

public final class ShaderPaintBrush implements PaintBrush {
    public final Shader shader;

    public ShaderPaintBrush(Shader shader) {
        this.shader = shader;
    }
}
