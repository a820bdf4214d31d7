package unnamed

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import io.intercom.android.sdk.blocks.lib.models.BlockAttachment
import sydeto.java.src.FloatingAnimatedImage

/** Hosts its content lambda inside the modifier. */
object ContentHost {
    @JvmStatic
    fun host(changed: Int, composer: Composer, content: ComposeFunction2, modifier: Modifier3) {
        content.invoke(composer, changed)
    }
}

/** Shows an attachment's file name. */
object AttachmentViews {
    @JvmStatic
    fun attachment(modifier: Modifier3, attachment: BlockAttachment, composer: Composer, changed: Int) {
        Text(attachment.name)
    }
}

/** A stack of images; nothing is drawn, so nothing is shown. */
object ImageStackViews {
    @JvmStatic
    fun imageStack(models: Array<out Any?>, modifier: Modifier3, composer: Composer, changed: Int) {
    }
}

/** A card's text. */
class ContentCard(@JvmField val text: String)

object ContentCardViews {
    /** Shows the card's text. */
    @JvmStatic
    fun card(card: ContentCard, modifier: Modifier3, composer: Composer, changed: Int) {
        Text(card.text)
    }
}

/** The scope an animated visibility's content runs in. */
open class VisibilityScope

object VisibilityContent {
    /** Composes the content in its visibility scope. */
    @JvmStatic
    fun render(scope: VisibilityScope, content: androidx.compose.runtime.internal.a, composer: Composer, changed: Int) {
        content.invoke(scope, composer, changed)
    }
}

/** A panel's text, in a style. */
class PanelModel(@JvmField val text: String)

class PanelStyle

/** Shows the panel's text. */
fun PanelViews.panel(panel: PanelModel, style: PanelStyle, composer: Composer, changed: Int) {
    Text(panel.text)
}

/** A card's text. */
class CardModel(@JvmField val text: String)

object UiFunctions {
    /** Shows the card's text. */
    @JvmStatic
    fun card(card: CardModel, modifier: Modifier3, composer: Composer, changed: Int) {
        Text(card.text)
    }
}

object ListSection {
    /** Shows each item's text. */
    @JvmStatic
    fun list(modifier: Modifier3, list: List<*>, composer: Composer, changed: Int) {
        for (item in list) Text(item.toString())
    }
}

object EntryListViews {
    /** Shows each entry's text. */
    @JvmStatic
    fun entries(list: List<*>, callback: Action1<Any?>, composer: Composer, changed: Int) {
        for (entry in list) Text(entry.toString())
    }
}

/** An animated floating image; nothing is drawn, so nothing is shown. */
object FloatingImageViews {
    @JvmStatic
    fun floatingImage(image: FloatingAnimatedImage, modifier: Modifier3, composer: Composer, changed: Int) {
    }
}
