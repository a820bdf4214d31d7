// Stand-in for the brush value a material3 composable paints with (androidx.compose.material3.i0.d, as
// ComposableContentLambda kind 19 restarts it), under the name the recovered code gives it. Nothing is drawn here, so
// nothing reads it.
package unnamed;

public final class BrushValue {
}
