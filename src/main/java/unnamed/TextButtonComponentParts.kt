package unnamed

import androidx.compose.foundation.layout.wrapContentWidth
import sydeto.java.src.TextButtonComponent

/** The block a text button component's modifier takes when it fits its content: the content's own width. */
class FitContentWidth : Action1<Any?> {
    override fun invoke(modifier: Any?): Any? = (modifier as Modifier3).wrapContentWidth()
}

/** A text button component's click: the component's user action goes to onClick. */
class ComponentClick(@JvmField val onClick: Action1<Any?>, @JvmField val component: TextButtonComponent) : Function0<Any?> {
    override fun invoke(): Any? = onClick.invoke(component.userAction)
}
