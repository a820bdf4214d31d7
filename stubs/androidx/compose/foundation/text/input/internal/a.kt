// Stand-in for androidx.compose.foundation.text.input.internal's legacy platform text input service adapter under its minified name a:
// a holds the input node, whose inner and outer text field states the layout cache takes, and the stylus handwriting trigger.
package androidx.compose.foundation.text.input.internal

class a(@JvmField var a: TextFieldLayoutNode? = null) {
    /** The flow a stylus handwriting request is sent on; stylus handwriting is not supported here, so none is made. */
    @JvmField var stylusHandwritingTrigger: kotlinx.coroutines.flow.MutableSharedFlow<Unit>? = null

    /** stylusHandwritingTrigger under its minified name. */
    fun i(): kotlinx.coroutines.flow.MutableSharedFlow<Unit>? = stylusHandwritingTrigger
}

class TextFieldLayoutNode(@JvmField var innerState: Any? = null, @JvmField var outerState: Any? = null)
