// Stand-in for the Intercom SDK's message part composables under a readable name (as
// PartRenderer calls them): a_3 the empty part metadata, g the block types whose single block shows
// a provider attribution (the stand-in's BlockType has no image or GIF type, so it holds none), and
// e the attribution footer, which gives its label and attribution text to the composer as Text does.
// There is no messenger here, so only built code reaches it.
package unnamed

import androidx.compose.runtime.Composer
import io.intercom.android.sdk.blocks.lib.BlockType
import io.intercom.android.sdk.models.Metadata

object MessagePartComposables {
    @JvmField
    val a_3: Metadata = Metadata("", "")

    @JvmField
    val g: Set<BlockType> = emptySet()

    /** The attribution footer: the label, then the attribution text when there is one. */
    @JvmStatic
    fun e(modifier: Modifier3?, label: String, attribution: String, composer: Composer, changed: Int) {
        val impl = composer as? ComposerImpl ?: return
        impl.addText(label)
        if (attribution.isNotEmpty()) impl.addText(attribution)
    }
}
