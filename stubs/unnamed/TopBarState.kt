// Stand-in for the Intercom SDK's survey top bar state (TopBarState: SenderTopBarState as TeammateHeader, NoTopBarState as EmptyHeader, SurveyUiColors as HeaderColors, ProgressBarState as ProgressState) under the names ConversationHeaderBar reads it by.
package unnamed

import io.intercom.android.sdk.models.Avatar

/** The bar's colours, packed as Compose packs them: its background, the content over it and the accent of its progress bar. */
class HeaderColors(@JvmField val background: Long, @JvmField val content: Long, @JvmField val accent: Long)

/** Whether the bar shows its progress bar, and the progress (0 to 1) it shows. */
class ProgressState(@JvmField val visible: Boolean, @JvmField val value: Float)

/** The company a teammate writes from: its name and its colour as an ARGB int. */
class CompanyInfo(@JvmField val name: String, @JvmField val color: Int)

/** What the bar above a survey shows: its colours, its progress and whether it can be dismissed. */
abstract class TopBarState(private val colors: HeaderColors, private val progress: ProgressState, private val dismissible: Boolean) {
    fun getColors(): HeaderColors = colors

    fun getProgress(): ProgressState = progress

    fun isDismissible(): Boolean = dismissible
}

/** The bar with the sending teammate's avatar and name and their company. */
class TeammateHeader(
    @JvmField val avatar: Avatar,
    @JvmField val teammateName: String,
    @JvmField val company: CompanyInfo,
    @JvmField val colors: HeaderColors,
    progress: ProgressState,
    dismissible: Boolean,
) : TopBarState(colors, progress, dismissible)

/** The bar without a sender. */
class EmptyHeader(colors: HeaderColors, progress: ProgressState, dismissible: Boolean) : TopBarState(colors, progress, dismissible)
