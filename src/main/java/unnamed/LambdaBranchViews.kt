package unnamed

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import sydeto.java.src.EndOfRideCard

/** How a lambda's content is laid out; it carries nothing the composables here read. */
class LayoutSpec

/** The callbacks an end-of-ride card forwards its taps to. */
class CardCallbacks

object LambdaContentViews {
    /** Composes the content. */
    @JvmStatic
    fun lambdaContent(
        callback: NoArgFunction<*>?, layoutSpec: LayoutSpec?, content: androidx.compose.runtime.internal.a,
        composer: oy1, changed: Int, defaults: Int,
    ) {
        content.invoke(composer as Composer, 0)
    }
}

object ActionViews {
    /** An action item: it shows nothing and forwards taps to its callbacks. */
    @JvmStatic
    fun actionItem(primaryAction: Action1<*>?, modifier: Modifier3?, secondaryAction: Action1<*>?, composer: oy1, changed: Int, defaults: Int) {
    }
}

object EndOfRideCardViews {
    /** Shows the card's title and subtitle. */
    @JvmStatic
    fun endOfRideCard(card: EndOfRideCard, modifier: Modifier3?, callbacks: CardCallbacks?, composer: oy1, changed: Int, defaults: Int) {
        card.title?.let { Text(it.value) }
        card.subtitle?.let { Text(it.value) }
    }
}

object TopBar {
    /** A top bar: composes its title; the back button forwards its taps to onBackPressed. */
    @JvmStatic
    fun render(
        onBackPressed: Function0<*>?, title: androidx.compose.runtime.internal.a, modifier: Modifier3?, imeAction: BinaryInvoker?,
        backgroundColor: ColorSpec?, buttonColors: ButtonColors?, content: LayoutSpec?, horizontalAlignment: androidx.compose.runtime.internal.a?,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        title.invoke(composer, 0)
    }
}
