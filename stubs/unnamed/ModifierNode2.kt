// Stand-in for androidx.compose.ui.Modifier.Node under the name the re-homed node classes in
// `unnamed` extend. The stand-in keeps every node detached, so the hooks below are only called by
// the node's own code.
package unnamed

abstract class ModifierNode2 : Modifier3.Node() {
    open fun onAttach() {}

    open fun onDetach() {}

    open fun onReset() {}
}
