/*
 * Bundles many unrelated one-argument callbacks into one Function1 class. The kind byte, fixed at
 * construction, picks the branch that invoke runs. Each branch casts its argument to the type it
 * expects, so a wrong argument throws ClassCastException, and then returns a navigation
 * transition, a Boolean test result or Unit. The branches cover screen transitions, navigation
 * argument and pop-up options, a circle drawing, semantics setters, HTTP client setup, job
 * cancellation and single-character tests; kinds 9, 10, 13, 18, 26 and 27 only cast, and kind 14
 * returns Unit at once.
 */
package unnamed

import android.webkit.WebView
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.SlideDirection
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideIntoContainer
import androidx.compose.animation.slideOutOfContainer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.t
import io.ktor.client.HttpClient
import io.ktor.client.plugins.defaultTransformers
import io.intercom.android.sdk.m5.navigation.transitions.EnterTransitionStyle
import io.intercom.android.sdk.m5.navigation.transitions.TransitionArgs
import kotlin.Unit
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

class ScreenTransitionLambda : Function1<Any?, Any?> {

    /**
     * The ref is ignored: this constructor always yields kind 11, whose invoke returns true for
     * any non-null argument.
     */
    constructor(ref: Ref.ObjectRef<*>) {
        this.kind = 11.toByte()
    }

    val kind: Byte

    constructor(b: Byte) {
        this.kind = b
    }

    override fun invoke(o: Any?): Any? =
        when (kind.toInt()) {
            0 -> {
                val transitionScope = o as AnimatedContentTransitionScope<*>

                // Gets TransitionArgs for the initial entry through NavArgs.readArgument and
                // returns its popExit transition.
                val transitionArgs = NavArgs.readArgument(transitionScope.initialState as NavEntry, TransitionArgs()) as TransitionArgs

                transitionArgs.popExit.transition()
            }
            1 -> {
                val nj = o as ArgumentBuilder
                // Only the type is set, so nullability keeps whatever value the builder already
                // had.
                nj.argument.type = ArgumentTypes.STRING
                Unit
            }
            // Unlike kind 1, this branch makes the argument a Boolean and not nullable.
            2 -> {
                val nj = o as ArgumentBuilder
                nj.argument.type = ArgumentTypes.BOOLEAN
                nj.argument.nullable = false
                Unit
            }
            // Kinds 3, 6, 7 and 8 pop up to a route (id -1) and do not restore state. They differ
            // only in launchSingleTop, which is true for 3 and 6. Kinds 7 and 8 are identical.
            3 -> {
                val nj = o as NavOptionsSpec
                nj.setPopUpToRoute("COLLECTIONS")
                nj.setPopUpToId(-1)
                nj.launchSingleTop = true
                nj.restoreState = false
                Unit
            }
            4 -> {
                val la = o as DrawingScope
                // The colour is passed as the packed value of a Compose Color, converted to Long
                // for the call.
                DrawingScope.drawCircleDefault(la, Color(4292544041L).value.toLong(), 22.0f, 0L, 0, 124)
                Unit
            }
            5 -> {
                o as AnimatedContentTransitionScope<*>
                // The scope is only type-checked, so the returned peek-behind transition does not
                // depend on it.
                EnterTransitionStyle.PEEK_BEHIND.transition()
            }
            6 -> {
                val nj = o as NavOptionsSpec
                nj.setPopUpToRoute("HOME")
                nj.setPopUpToId(-1)
                nj.launchSingleTop = true
                nj.restoreState = false
                Unit
            }
            7 -> {
                val nj = o as NavOptionsSpec
                nj.setPopUpToRoute("HOME")
                nj.setPopUpToId(-1)
                nj.launchSingleTop = false
                nj.restoreState = false
                Unit
            }
            8 -> {
                val nj = o as NavOptionsSpec
                nj.setPopUpToRoute("HOME")
                nj.setPopUpToId(-1)
                nj.launchSingleTop = false
                nj.restoreState = false
                Unit
            }
            9 -> {
                o as SemanticsPropertyReceiver
                Unit
            }
            10 -> {
                o as SemanticsPropertyReceiver
                Unit
            }
            11 -> {
                o as Any
                true
            }
            12 -> {
                val client = o as HttpClient
                // Installs Ktor's default request and response body transformers on this client.
                client.defaultTransformers()
                Unit
            }
            13 -> {
                o as Any
                Unit
            }
            14 -> Unit
            15 -> {
                (o as SemanticsPropertyReceiver).role = Role.Button
                Unit
            }
            16 -> {
                (o as LayerScopeImpl).setCompositingStrategy(1)
                Unit
            }
            17 -> {
                t.m(o as SemanticsPropertyReceiver, "")
                Unit
            }
            18 -> {
                o as PlacementHandle
                Unit
            }
            19 -> {
                (o as Job).cancel(null)
                Unit
            }
            // Kinds 20 to 25 are character tests that return Boolean: 20 and 21 match '-', 22
            // matches 'T' in either case, 23 and 24 match ':' and 25 matches a digit.
            20 -> (o as Char) == '-'
            21 -> (o as Char) == '-'
            22 -> {
                val charValue = o as Char
                charValue == 'T' || charValue == 't'
            }
            23 -> (o as Char) == ':'
            24 -> (o as Char) == ':'
            25 -> {
                // ':' is the character right after '9', so the test accepts exactly '0' to '9':
                // '7' gives true and ':' gives false.
                val charValue = o as Char
                '0' <= charValue && charValue < ':'
            }
            26 -> {
                o as WebView
                Unit
            }
            27 -> {
                o as String
                Unit
            }
            // Kind 28 and the fallback both use a duration of 300. One slides the content in, the
            // other out.
            28 -> {
                val transitionScope = o as AnimatedContentTransitionScope<*>
                // The new content slides upward into the container over 300 milliseconds.
                transitionScope.slideIntoContainer(SlideDirection.Up, tween<Any?>(300))
            }
            else -> {
                // Any kind not listed above, including negative bytes, lands here and slides the
                // content down out of the container.
                val transitionScope = o as AnimatedContentTransitionScope<*>
                transitionScope.slideOutOfContainer(SlideDirection.Down, tween<Any?>(300))
            }
        }
}
