// Stand-in for the Intercom SDK's survey answers (Answer and its kinds), under the names the app's code
// uses: no answer, or the set of chosen option ids with the state of the free-text "other" choice.
package unnamed

open class TextFieldValueHolder

/** The answer a question falls back to once every choice is cleared. */
class EmptyStringSetHolder private constructor() : NoAnswer() {
    companion object {
        @JvmField
        val INSTANCE = EmptyStringSetHolder()
    }
}

/** The "other" choice left empty. */
class EmptyStringSet private constructor() {
    companion object {
        @JvmField
        val DEFAULT = EmptyStringSet()
    }
}

/** The chosen option ids, and the state of the "other" choice. */
data class StringSetValue(val values: Set<String>, val kind: Any) : TextFieldValueHolder()
