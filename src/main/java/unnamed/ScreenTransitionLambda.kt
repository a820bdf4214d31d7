package unnamed

import android.webkit.WebView
import io.intercom.android.sdk.m5.navigation.transitions.EnterTransitionStyle
import io.intercom.android.sdk.m5.navigation.transitions.TransitionArgs
import kotlin.Unit
import kotlin.jvm.internal.Ref

/**
 * The kind byte selects the branch, and each branch casts o to a different type. Some branches
 * return Unit and others return a transition or a Boolean.
 */
class ScreenTransitionLambda : Function1 {

    /**
     * This constructor always sets kind 11, whose branch returns true.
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
                val transitionScope = o as androidx.compose.animation.c

                val transitionArgs = nq6.C(transitionScope.f() as ki7, TransitionArgs()) as TransitionArgs

                transitionArgs.popExit.transition()
            }
            1 -> {
                val nj = o as ji7
                nj.a.c = tj7.j
                Unit
            }
            // Unlike kind 1, this branch sets tj7.h and also calls a(false).
            2 -> {
                val nj = o as ji7
                nj.a.c = tj7.h
                nj.a(false)
                Unit
            }
            // Kinds 3, 6, 7 and 8 set a route name and a(-1) and clear e. They differ only in d,
            // which is true for 3 and 6. Kinds 7 and 8 are identical.
            3 -> {
                val nj = o as nj7
                nj.b("COLLECTIONS")
                nj.a(-1)
                nj.d = true
                nj.e = false
                Unit
            }
            4 -> {
                val la = o as la3
                la3.p(la, lec.g(4292544041L), 22.0f, 0L, 0, 124)
                Unit
            }
            5 -> {
                o as androidx.compose.animation.c
                EnterTransitionStyle.PEEK_BEHIND.transition()
            }
            6 -> {
                val nj = o as nj7
                nj.b("HOME")
                nj.a(-1)
                nj.d = true
                nj.e = false
                Unit
            }
            7 -> {
                val nj = o as nj7
                nj.b("HOME")
                nj.a(-1)
                nj.d = false
                nj.e = false
                Unit
            }
            8 -> {
                val nj = o as nj7
                nj.b("HOME")
                nj.a(-1)
                nj.d = false
                nj.e = false
                Unit
            }
            9 -> {
                o as jw9
                Unit
            }
            10 -> {
                o as jw9
                Unit
            }
            11 -> {
                o as px4
                true
            }
            12 -> {
                val client = o as io.ktor.client.a
                io.ktor.client.plugins.c.a(client)
                Unit
            }
            13 -> {
                o as wy4
                Unit
            }
            14 -> Unit
            15 -> {
                fw9.o(o as jw9, 0)
                Unit
            }
            16 -> {
                val ko = o as ko4
                (ko as fc9).e(1)
                Unit
            }
            17 -> {
                wn8.x(o as tv9, "")
                Unit
            }
            18 -> {
                o as ah8
                Unit
            }
            19 -> {
                (o as l1b).f(null)
                Unit
            }
            // Kinds 20 to 25 each test a single character: '-', 'T' or 't', ':', or a digit.
            20 -> (o as Char) == '-'
            21 -> (o as Char) == '-'
            22 -> {
                val charValue = o as Char
                charValue == 'T' || charValue == 't'
            }
            23 -> (o as Char) == ':'
            24 -> (o as Char) == ':'
            // ':' directly follows '9', so this accepts '0' through '9' only.
            25 -> {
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
            // Kind 28 and the fallback both use a duration of 300. They differ only in c.e versus
            // c.d.
            28 -> {
                val transitionScope = o as androidx.compose.animation.c
                androidx.compose.animation.c.e(transitionScope, sc6.V(300, 0, null, 6))
            }
            else -> {
                val transitionScope = o as androidx.compose.animation.c
                androidx.compose.animation.c.d(transitionScope, sc6.V(300, 0, null, 6))
            }
        }
}
