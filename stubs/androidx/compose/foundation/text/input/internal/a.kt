// Stand-in for androidx.compose.foundation.text.input.internal's text layout node element under its minified name a:
// a holds the node, whose inner and outer text field states the layout cache takes.
package androidx.compose.foundation.text.input.internal

class a(@JvmField var a: TextFieldLayoutNode? = null)

class TextFieldLayoutNode(@JvmField var innerState: Any? = null, @JvmField var outerState: Any? = null)
