// Stand-in for androidx.compose.ui.semantics' traversal-group, invisible-to-user and test-tags-as-resource-id properties:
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

var SemanticsPropertyReceiver.testTagsAsResourceId: Boolean
    get() = properties["TestTagsAsResourceId"] as Boolean? ?: false
    set(value) {
        properties["TestTagsAsResourceId"] = value
    }
