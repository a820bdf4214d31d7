// Stand-in for Compose UI's pointer interop filter handler under its minified name b.
package androidx.compose.ui.input.pointer

/**
 * The pointer handler a pointer-interop node makes once for itself (PointerInputNode), keeping the
 * node whose onTouchEvent the motion events go to. No pointer events are delivered here.
 */
class b(@JvmField val owner: Any?)
