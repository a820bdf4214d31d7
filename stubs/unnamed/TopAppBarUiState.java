// Stand-in for the Intercom SDK's conversation top app bar state, which the tree lacks: the conversation states only
// keep it, compare it and hand it on.
package unnamed;

public final class TopAppBarUiState {
}
