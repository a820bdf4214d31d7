// Stand-in for androidx.compose.ui.graphics' Shape under the obfuscated name the lowered `unnamed` callers use
// (clip, background, a layer's shape, a surface's shape): any ColorSpec is a Shape.
package unnamed;

public interface ColorSpec extends androidx.compose.ui.graphics.Shape {
}
