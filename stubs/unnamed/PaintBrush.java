// Stand-in for Compose ui's Brush as a vector path fills or strokes with it: a shader (ShaderPaintBrush) or a solid
// color (SolidPaintBrush). Nothing is drawn.
package unnamed;

public interface PaintBrush {
}
