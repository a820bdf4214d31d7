// Stand-ins for Compose modifier nodes under the names the re-homed code in `unnamed` gives them:
// BringIntoViewNode and BringIntoViewNodeImpl (foundation's BringIntoViewRequesterNode, which keeps
// its requester) and TextTagNode (ui's TestTagNode, which keeps its tag). Nothing is laid out.
package unnamed

open class BringIntoViewNode : Modifier3.Node()

class BringIntoViewNodeImpl(@JvmField var helper: Any?) : BringIntoViewNode() {
    fun updateHelper(helper: Any?) {
        this.helper = helper
    }
}

class TextTagNode : Modifier3.Node() {
    @JvmField var text: String = ""
}
