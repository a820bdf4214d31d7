// Stand-in for androidx.compose.runtime.State under its obfuscated name gja, as lowered code in
// `unnamed` casts state holders to it to read them: every DerivedStateOwner (the State the
// re-homed code declares) is one.
package unnamed;

public interface gja {
    Object getValue();
}
