/*
 * Creates a node from a dispatcher and an optional connection, and on update rebinds the existing
 * node: it sets the dispatcher, detaches the node from its current connection, picks the new one
 * and reattaches the node when y is set.
 */
package unnamed

private class NestedScrollElement(
  val dispatcher: EventSink,
  val connection: androidx.compose.ui.input.nestedscroll.a?
) : NodeElement<androidx.compose.ui.input.nestedscroll.b>() {
  override fun create() = androidx.compose.ui.input.nestedscroll.b(dispatcher, connection)

  override fun update(node: androidx.compose.ui.input.nestedscroll.b) {
    node.z = dispatcher
    var current = node.A
    // Detach the node from the connection it was attached to.
    if (current.a === node) {
      current.a = null
      current.d = null
      current.c = NodeDefaults.detached
    }
    val replacement = connection
    // A null connection gives the node a fresh one of its own, a different connection replaces the
    // old one, and the same connection is kept.
    if (replacement == null) {
      current = androidx.compose.ui.input.nestedscroll.a()
      node.A = current
    } else if (replacement !== current) {
      node.A = replacement
      current = replacement
    }
    // The node is attached only when y is true, after b and B are cleared.
    if (node.y) {
      current.a = node
      current.b = null
      node.B = null
      current.c = NodeCallback(node, 22.toByte())
      current.d = node.Y0()
    }
  }

  override fun hashCode(): Int {
    var dispatcher = dispatcher.hashCode()
    // A null connection adds 0, mixed in with the usual 31 multiplier.
    dispatcher = 31 * dispatcher + (connection?.hashCode() ?: 0)
    return dispatcher
  }

  override fun equals(other: Any?): Boolean {
    if (other !is NestedScrollElement) return false
    if (!this.dispatcher.equals(other.dispatcher)) return false
    if (!this.connection.equals(other.connection)) return false
    return true
  }
}
