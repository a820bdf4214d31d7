// Stand-in for androidx.lifecycle.compose's LocalLifecycleOwner under a readable holder name: a is the
// composition local of the lifecycle owner; as in the library, reading it where none is provided fails.
package unnamed;

import androidx.compose.runtime.CompositionLocal;

public final class LocalLifecycleOwners {
    public static final CompositionLocal a = androidx.compose.runtime.StateKt.staticCompositionLocalOf(() -> {
        throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
    });

    private LocalLifecycleOwners() {
    }
}
