// Stand-in for the Intercom SDK's survey block composable under its minified names (b.d): it renders one
// content block with a click callback. There is no Intercom UI here, so it shows nothing.
package io.intercom.android.sdk.survey.block

import io.intercom.android.sdk.blocks.lib.models.Block
import unnamed.Composer

object b {
    @JvmStatic
    fun d(block: Block, onClick: Any?, composer: Composer, changed: Int) {
    }

    /** A block drawn with its render data and colour (c): no Intercom UI here, so it shows nothing either. */
    @JvmStatic
    fun c(block: Block, modifier: Any?, renderData: unnamed.BlockRenderData?, color: Any?, composer: Composer, changed: Int, defaults: Int) {
    }

    /** A survey list item's number in its text style and colour. */
    @JvmStatic
    fun e(index: Int, style: androidx.compose.ui.text.TextStyle, color: Long, modifier: Any?, composer: Composer, changed: Int) {
    }

    /** A block's content with its enabled flag, colours, two times and text style (a), as TimePickerContentLambda kind 0 recomposes it: nothing is drawn. */
    @JvmStatic
    fun a(enabled: Boolean, flags: Int, colors: unnamed.ColorScheme3?, startMillis: Long, endMillis: Long,
          style: androidx.compose.ui.text.TextStyle?, composer: Composer, changed: Int) {
    }
}
