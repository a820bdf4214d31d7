// Stand-in for Compose graphics' DrawStyle (androidx.compose.ui.graphics.drawscope), under the name the
// re-homed span style code gives it: how a span's text is drawn (filled or stroked).
package unnamed;

public abstract class DrawStyleSpec {
}
