// Stand-in for androidx.compose.ui.semantics' traversal-group and invisible-to-user properties:
// the receiver keeps them like the other properties.
package androidx.compose.ui.semantics

var SemanticsPropertyReceiver.isTraversalGroup: Boolean
    get() = properties["IsTraversalGroup"] as Boolean? ?: false
    set(value) {
        properties["IsTraversalGroup"] = value
    }

fun SemanticsPropertyReceiver.invisibleToUser() {
    properties["InvisibleToUser"] = Unit
}
