// Stand-in for Compose UI's platform text input: the registry of the open input sessions
// (InputSessionRegistry, which runs onEmpty when its last session goes) and one session with its
// input connection (TextInputSession). No keyboard is shown under the host, so a connection is
// only ever closed.
package unnamed

/** An input connection that an editor opened; closeConnection ends it. */
interface InputConnectionHandle {
    fun closeConnection()
}

open class TextInputSession {
    @JvmField var inputConnection: InputConnectionHandle? = null
}

/** What the registry's list holds: the sessions themselves. */
typealias SessionEntry = TextInputSession

/** The registry's sessions, first count slots of items in use. */
class SessionList {
    @JvmField var items: Array<Any?> = arrayOfNulls(16)
    @JvmField var count: Int = 0

    fun removeAt(index: Int) {
        System.arraycopy(items, index + 1, items, index, count - index - 1)
        count--
        items[count] = null
    }
}

class InputSessionRegistry(@JvmField val onEmpty: () -> Unit) {
    @JvmField val sessions = SessionList()
}
