// Stand-in for androidx.compose.runtime.State under a readable name (minified as gja), as lowered code in
// `unnamed` casts state holders to it to read them: every DerivedStateOwner (the State the
// re-homed code declares) is one.
package unnamed;

public interface ComposeState {
    Object getValue();
}
