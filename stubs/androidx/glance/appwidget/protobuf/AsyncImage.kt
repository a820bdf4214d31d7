// Stand-in for coil-compose's AsyncImage under the obfuscated name the lowered code calls it by
// (z.b: request, placeholder, image loader, modifier, ..., onState, ..., composer, flags). Nothing
// is loaded or drawn: a URL leaves the placeholder, so onState is not called. The holder's other members (e, f)
// say what they stand in for.
package androidx.glance.appwidget.protobuf

import androidx.compose.runtime.Composer

object z {
    @JvmStatic
    fun b(
        request: Any?, placeholder: Any?, imageLoader: Any?, modifier: Any?, error: Any?, fallback: Any?,
        onLoading: Any?, onState: Any?, contentScale: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
    }

    /**
     * Compose foundation's text field selection handle (TextFieldSelectionHandle: the start handle or the end one,
     * the text's direction at it and the field's selection manager) under the same obfuscated holder, as
     * ComposableContentLambda kind 18 recomposes it: a handle is only drawn, and nothing is drawn here.
     */
    @JvmStatic
    fun e(
        isStartHandle: Boolean, direction: androidx.compose.ui.text.style.ResolvedTextDirection,
        manager: androidx.compose.foundation.text.selection.g, composer: Composer, changed: Int,
    ) {
    }

    /**
     * Intercom's conversation event row under the same obfuscated holder (title, subtitle, the event's relative
     * time, modifier, icon and style names), as ConversationRowContent calls it and ComposableTask variant 6
     * recomposes it: its texts are given to the composer; the icon and style are not drawn.
     */
    @JvmStatic
    fun f(
        title: String?, subtitle: String?, time: String?, modifier: unnamed.Modifier3?, icon: String?, style: String?,
        composer: Composer, changed: Int,
    ) {
        listOfNotNull(title, subtitle, time).forEach { (composer as unnamed.ComposerImpl).addText(it) }
    }
}
