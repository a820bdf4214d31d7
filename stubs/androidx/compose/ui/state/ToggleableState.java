// Stand-in for androidx.compose.ui.state.ToggleableState: the three states of a toggleable element.
package androidx.compose.ui.state;

public enum ToggleableState {
    On,
    Off,
    Indeterminate
}
