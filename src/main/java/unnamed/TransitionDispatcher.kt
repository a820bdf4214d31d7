/*
 * Packs many small unrelated callbacks into one Function1, and the type byte decides the
 * behaviour: Compose transitions, navigation argument setup, nav options, drawing, string and
 * regex post-processing, and character tests. Each branch casts the untyped argument to the type
 * it expects, so a wrong argument throws ClassCastException. The navigation branches work
 * together: 8 declares a TransitionArgs argument with an empty default, and 9 to 12 read that
 * argument back from back-stack entries to choose enter, exit, pop-enter and pop-exit transitions.
 * Branch 13 builds the options that NavigationHandler uses for its fallback route.
 */
package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.Dp
import com.calvalio.droid.shared.model.cpp.UserAction
import io.intercom.android.sdk.m5.navigation.transitions.TransitionArgs

class TransitionDispatcher(private val type: Byte) : Function1<Any, Any?> {
    override fun invoke(arg: Any): Any? =
        when (type) {
            // Fades in over 220 ms after a 90 ms delay while the old content fades out over 90 ms,
            // so the outgoing content is gone before the new one starts to appear. ComposeLambda2
            // of type 6 supplies the size animation spec.
            28.toByte() -> {
                val fm = arg as AnimatedContentTransitionScope<*>
                with(fm) {
                    (fadeIn(tween(220, 90)) togetherWith fadeOut(tween(90))) using
                        SizeTransform(sizeAnimationSpec = ComposeLambda2(6.toByte()))
                }
            }

            // Behaves the same as the else branch: it hands the handler to EventHandlers.attach.
            27.toByte() -> {
                val handler = arg as EventHandler
                EventHandlers.attach(handler)
                Unit
            }

            // Sets only the type to STRING and leaves nullability as the builder has it, unlike 25
            // which also sets nullable.
            26.toByte() -> (arg as ArgumentBuilder).let { ji ->
                ji.argument.type = ArgumentTypes.STRING
                Unit
            }

            25.toByte() -> (arg as ArgumentBuilder).let { ji ->
                ji.argument.type = ArgumentTypes.STRING
                ji.argument.nullable = true
                Unit
            }

            // Only the type is set to INT, and no default value is given.
            24.toByte() -> (arg as ArgumentBuilder).let { ji ->
                ji.argument.type = ArgumentTypes.INT
                Unit
            }

            // Works as a filter: it returns the node itself when it is a MatchedNode and null
            // otherwise.
            23.toByte() -> when (arg as BaseNode) {
                is MatchedNode -> arg
                else -> null
            }

            // The EventData is cast and then ignored, but the cast still throws for any other
            // type.
            22.toByte() -> (arg as EventData).let {
                Unit
            }

            // Strips one pair of surrounding double quotes from the second element, so ("a",
            // "\"x\"") becomes ("a", "x"). A value such as "\"x" with a quote only at the start is
            // returned unchanged.
            21.toByte() -> (arg as Pair<String, String>).let { (_, value) ->
                if (value.startsWith("\"", false) && value.endsWith("\"", false))
                    arg.copy(second = value.removeSurrounding("\""))
                else arg
            }

            // Takes capture groups 2 and 4 and uses an empty string for any group that did not
            // take part in the match.
            20.toByte() -> (arg as MatchResult).let { result ->
                val attributeEnum = result
                val namespace = attributeEnum.groups[2]?.value ?: ""
                val classValue = attributeEnum.groups[4]?.value ?: ""
                Pair(namespace, classValue)
            }

            // Character tests: 19 and 17 both check isLetter, and 18 checks isDigit.
            19.toByte() -> (arg as Char).isLetter()

            18.toByte() -> (arg as Char).isDigit()

            17.toByte() -> (arg as Char).isLetter()

            // Maps a flag to a Long: true gives 200L and false gives 0L.
            16.toByte() -> if (arg as Boolean) 200L else 0L

            // Ignores the FactoryScope and returns a new SimpleDispatcher of type 2 on every call.
            15.toByte() -> (arg as FactoryScope).let {
                SimpleDispatcher(2.toByte())
            }

            14.toByte() -> (arg as DrawingScope).let { la ->
                val color = androidx.compose.ui.graphics.Color(4292544041L).value.toLong()
                // Width and height are packed as float bits in the high and low 32 bits; draw at their midpoint
                val halfWidth = Float.fromBits((la.size() shr 32).toInt()) / 2.0f
                val halfHeight = Float.fromBits((la.size() and 0xffffffffL).toInt()) / 2.0f
                // The center is packed the same way it was unpacked, with halfWidth's bits high
                // and halfHeight's low, so a 100x40 size gives the center (50, 20).
                DrawingScope.drawCircleDefault(
                    la,
                    color,
                    0.0f,
                    (halfWidth.toRawBits().toLong() shl 32) or (halfHeight.toRawBits().toLong() and 0xffffffffL),
                    0,
                    122
                )
                Unit
            }

            // Used by the fallback branch of NavigationHandler when its flag is set;
            // launchSingleTop is turned on and restoreState turned off.
            13.toByte() -> (arg as NavOptionsSpec).let { nj ->
                nj.setPopUpToRoute("CONVERSATION")
                nj.setPopUpToId(-1)
                nj.launchSingleTop = true
                nj.restoreState = false
                Unit
            }

            // Pop-exit uses the same initialState source as exit in 10.
            12.toByte() -> (arg as AnimatedContentTransitionScope<*>).initialState.let { lkb ->
                (NavArgs.readArgument(lkb as NavEntry, TransitionArgs()) as TransitionArgs).popExit.transition()
            }

            // Reads the TransitionArgs stored on the target entry, with an empty TransitionArgs
            // passed as the default, and returns its popEnter transition.
            11.toByte() -> (arg as AnimatedContentTransitionScope<*>).targetState.let { lkb ->
                (NavArgs.readArgument(lkb as NavEntry, TransitionArgs()) as TransitionArgs).popEnter.transition()
            }

            // Exit uses the args stored on the entry being left, which is the initialState.
            10.toByte() -> (arg as AnimatedContentTransitionScope<*>).initialState.let { lkb ->
                (NavArgs.readArgument(lkb as NavEntry, TransitionArgs()) as TransitionArgs).exit.transition()
            }

            // Enter and pop-enter read their args from targetState, while exit and pop-exit read from initialState.
            // Swapping the accessor would pick up the other entry's transitions.
            9.toByte() -> (arg as AnimatedContentTransitionScope<*>).targetState.let { lkb ->
                (NavArgs.readArgument(lkb as NavEntry, TransitionArgs()) as TransitionArgs).enter.transition()
            }

            // Declares the argument that 9 to 12 read back. Because it is non-null with an empty
            // TransitionArgs default, an entry reached without explicit transitions still carries
            // a value.
            8.toByte() -> (arg as ArgumentBuilder).let { ji ->
                ji.argument.type = TransitionArgTypes.TRANSITION_ARGS
                ji.argument.nullable = false
                ji.setDefaultValue(TransitionArgs())
                Unit
            }

            // A Boolean argument that is non-null and defaults to false.
            7.toByte() -> (arg as ArgumentBuilder).let { ji ->
                ji.argument.type = ArgumentTypes.BOOLEAN
                ji.argument.nullable = false
                ji.setDefaultValue(false)
                Unit
            }

            // Branches 6, 5, 4, 3 and 25 all set up the same nullable STRING argument.
            6.toByte() -> (arg as ArgumentBuilder).let { ji ->
                ji.argument.type = ArgumentTypes.STRING
                ji.argument.nullable = true
                Unit
            }

            5.toByte() -> (arg as ArgumentBuilder).let { ji ->
                ji.argument.type = ArgumentTypes.STRING
                ji.argument.nullable = true
                Unit
            }

            4.toByte() -> (arg as ArgumentBuilder).let { ji ->
                ji.argument.type = ArgumentTypes.STRING
                ji.argument.nullable = true
                Unit
            }

            3.toByte() -> (arg as ArgumentBuilder).let { ji ->
                ji.argument.type = ArgumentTypes.STRING
                ji.argument.nullable = true
                Unit
            }

            // Accepts a UserAction and only returns Unit; branch 1 does the same for an
            // EventHandler.
            2.toByte() -> (arg as UserAction).let {
                Unit
            }

            1.toByte() -> (arg as EventHandler).let {
                Unit
            }

            // Ignores the Modifier3 and returns ModifierCompanion.padding with 8 dp of horizontal
            // padding.
            0.toByte() -> (arg as Modifier3).let {
                ModifierCompanion.padding(horizontal = Dp(8.0f))
            }

            else -> {
                // Any byte not listed above, such as 29, passes the argument to
                // EventHandlers.attach, the same as 27.
                val handler = arg as EventHandler
                EventHandlers.attach(handler)
                Unit
            }
        }
}
