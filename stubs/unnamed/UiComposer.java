// Stand-in for androidx.compose.runtime.Composer under a name the re-homed composables in `unnamed`
// declare their composer parameter with (they cast it to the implementation to use it): every
// Composer (stubs/unnamed/ComposeRuntime.kt) is a UiComposer.
package unnamed;

public interface UiComposer {
}
