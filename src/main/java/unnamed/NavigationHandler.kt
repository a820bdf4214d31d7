/*
 * Runs one of several navigation calls on p for a single untyped argument, and the type byte fixed
 * at construction picks the branch. Type 0 passes a route string with the literal "home_screen".
 * Type 1 picks a call from the runtime class of a ContentBlock. Any other type passes the string
 * to p.a. The shared Ref.BooleanRef is read at each call rather than copied at construction, so if
 * the caller changes it later, the next invocation sees the new value.
 */
package unnamed

import io.intercom.android.sdk.m5.navigation.p
import io.intercom.android.sdk.m5.navigation.transitions.EnterTransitionStyle
import io.intercom.android.sdk.m5.navigation.transitions.ExitTransitionStyle
import io.intercom.android.sdk.m5.navigation.transitions.TransitionArgs
import kotlin.jvm.internal.Ref

/**
 * Implements Function1 so an instance can be passed wherever a one-argument callback is expected;
 * instances differ only in controller, flag and type byte.
 */
class NavigationHandler(
    private val navController: RouteController,
    private val hasDetails: Ref.BooleanRef,
    private val type: Byte
) : Function1<Any, Any?> {
    override fun invoke(arg: Any): Any? =
        when (type) {
            // The argument must be a String here, and any other value throws ClassCastException at
            // the cast.
            0.toByte() -> {
                // Only two of the four TransitionArgs slots carry a real style, SLIDE_UP and
                // SLIDE_DOWN; the NULL styles fill the other two positions.
                p.f(
                    navController,
                    arg as String,
                    "home_screen",
                    TransitionArgs(
                        EnterTransitionStyle.SLIDE_UP,
                        ExitTransitionStyle.NULL,
                        EnterTransitionStyle.NULL,
                        ExitTransitionStyle.SLIDE_DOWN
                    ),
                    hasDetails.element
                )
                Unit
            }

            // The cast throws if arg is not a ContentBlock; the subtype checks run top to bottom,
            // so the first matching branch wins.
            1.toByte() -> when (arg as ContentBlock) {
                is MessagesState -> {
                    p.d(
                        navController,
                        TransitionArgs(
                            EnterTransitionStyle.SLIDE_UP,
                            ExitTransitionStyle.SLIDE_DOWN
                        ),
                        hasDetails.element
                    )
                    Unit
                }

                is ConversationBlock -> {
                    // No TransitionArgs is built for this branch; it passes two nulls and the
                    // constant 6 after the flag.
                    p.e(
                        navController,
                        hasDetails.element,
                        null,
                        null,
                        6
                    )
                    Unit
                }

                is ImageBlock -> {
                    // Here and in the HelpItem branch the last argument is the constant true, not
                    // the hasDetails flag.
                    p.h(
                        navController,
                        TransitionArgs(
                            EnterTransitionStyle.SLIDE_UP,
                            ExitTransitionStyle.SLIDE_OUT_LEFT,
                            EnterTransitionStyle.SLIDE_IN_RIGHT,
                            ExitTransitionStyle.SLIDE_DOWN
                        ),
                        true
                    )
                    Unit
                }

                is HelpItem -> {
                    p.c(
                        navController,
                        TransitionArgs(
                            EnterTransitionStyle.SLIDE_UP,
                            ExitTransitionStyle.SLIDE_DOWN
                        ),
                        true
                    )
                    Unit
                }

                else -> {
                    // Reached for a ContentBlock of none of the four checked types, and then
                    // invoke yields null instead of Unit.
                    ErrorUtil.noMatchingBranch()
                    null
                }
            }

            else -> {
                p.a(
                    navController,
                    arg as String,
                    hasDetails.element,
                    when {
                        // When the flag is set, options come from a TransitionDispatcher of type
                        // 13, which pops up to the CONVERSATION route with single-top launch.
                        // Otherwise null is passed.
                        hasDetails.element -> NavOptionsFactory.create(TransitionDispatcher(13.toByte()))
                        else -> null
                    },
                    null,
                    42
                )
                Unit
            }
        }
}
