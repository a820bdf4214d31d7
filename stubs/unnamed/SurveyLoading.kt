// Stand-in for the Intercom SDK's survey loading state under the names the re-homed lambdas in
// `unnamed` use: the loading state with the survey's appearance, the frame that holds the loading
// view, and the loading view itself (the loading drawable in an ImageView; the theme changes
// nothing here, as nothing is drawn).
package unnamed

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

class SurveyAppearance(@JvmField val theme: Any?)

class SurveyLoadingState(@JvmField val appearance: SurveyAppearance)

/** The frame a survey's loading view sits in. */
class LoadingFrame(context: Context, @JvmField val shimmer: Boolean) : FrameLayout(context)

fun CollectionUtils.loadingView(context: Context, theme: Any?, drawableRes: Int): View =
    ImageView(context).apply { setImageResource(drawableRes) }
