// Stand-in for androidx.compose.ui.graphics' PathEffect under the name the re-homed stroke styles in
// `unnamed` use: a stroke's optional effect. Nothing is drawn, so it carries nothing.
package unnamed;

public interface PathEffectRef {
}
