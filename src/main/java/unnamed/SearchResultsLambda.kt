/*
 * Bundles several two-argument callbacks into one Function2 class. The kind byte picks the branch,
 * and each branch casts the four untyped fields first, second, onClose and owner in its own way.
 * Kinds 0, 1, 3 and the fallback are composable bodies called with a Composer and changed flags,
 * and each first checks whether it may skip. Kind 0 renders one of several views chosen by its
 * model's type, including a no-results message. Kind 1 hosts a navigation graph whose start route
 * comes from IntercomRootActivityArgs, kind 3 passes a remembered click handler to a Material 3
 * composable, and the fallback builds colours and typography before calling my6.b. Kind 2 is not
 * composable: it maps an index and a c06 projection to an nx5.
 */
package unnamed

import android.content.Context
import com.calvalio.droid.R
import io.intercom.android.sdk.m5.navigation.IntercomRootActivityArgs
import kotlin.jvm.internal.Ref
import kotlin.reflect.KVariance
import kotlin.reflect.jvm.internal.impl.km.KmVariance

class SearchResultsLambda : Function2 {

    /**
     * Always builds kind 3. Its parameter order (first, owner, second, onClose) differs from the
     * general constructor, which takes owner last and the kind explicitly.
     */
    constructor(first: om2, owner: mr, second: Function1, onClose: Function0) {
        this.kind = 3.toByte()
        this.first = first
        this.owner = owner
        this.second = second
        this.onClose = onClose
    }

    constructor(first: Any?, second: Any?, onClose: Any?, owner: Any?, kind: Byte) {
        this.kind = kind
        this.first = first
        this.second = second
        this.onClose = onClose
        this.owner = owner
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val composer = o as Composer
                val changed = (o1 as Number).toInt()
                val scope = second as Function1
                val model = first as q00
                val composerImpl = composer as ComposerImpl
                // This is the Compose changed-flag test: low two bits equal to 2 mean the inputs
                // are unchanged, and only when F() also holds does the body skip through W().
                if ((changed and 3) == 2 && composerImpl.F()) {
                    composerImpl.W()
                } else {
                    // Cases are tried in order: a k00 model, then equality with l00.a, m00.a and
                    // n00.a, then o00 or p00; anything else reaches the throw at the end.
                    val z = model is k00
                    val modifierCompanion = m97.a
                    if (z) {
                        composerImpl.d0(484447724)
                        composerImpl.d0(159743073)
                        val sg = composerImpl.j(tg5.a) as sg5
                        composerImpl.p(false)
                        val backgroundModifier = oc7.j(modifierCompanion, sg.g.a, mub.i)
                        composerImpl.d0(154178756)
                        val z2 = composerImpl.f(model) or composerImpl.f(scope)
                        var remembered = composerImpl.Q()
                        // The result-click handler is rebuilt and stored with n0 when the model or
                        // the scope reports a change, or when the slot holds ny1.a; otherwise the
                        // stored handler is reused.
                        if (z2 || remembered === ny1.a) {
                            remembered = ic2(model, scope, 28.toByte())
                            composerImpl.n0(remembered)
                        }
                        val onResultClick = remembered as Function1
                        composerImpl.p(false)
                        zv5.b(backgroundModifier, null, null, null, null, null, false, null, onResultClick, composerImpl, 0, 510)
                        composerImpl.p(false)
                    } else if (bm5.m(model, l00.a)) {
                        composerImpl.d0(485141132)
                        nq6.c(nm3(0, null, 7), b9a.c, composerImpl, 48)
                        composerImpl.p(false)
                    } else if (bm5.m(model, m00.a)) {
                        // For m00.a no UI is emitted. onClose is called from composition itself,
                        // so it runs again on every composition that sees this model.
                        composerImpl.d0(485340524)
                        composerImpl.p(false)
                        (onClose as Function0).invoke()
                    } else if (bm5.m(model, n00.a)) {
                        composerImpl.d0(485419295)
                        qlc.e(6, 0, composerImpl, b9a.c)
                        composerImpl.p(false)
                    } else {
                        val z3 = model is o00
                        if (z3 || model is p00) {
                            composerImpl.d0(485631955)
                            val string = if (z3) {
                                (model as o00).b
                            } else if (model is p00) {
                                (model as p00).a
                            } else {
                                ""
                            }
                            val context = owner as Context
                            val tp = sp1.a(sc6.c, j97.y, composerImpl, 0)
                            val hashCode = java.lang.Long.hashCode(composerImpl.T)
                            val ld = composerImpl.l()
                            val p = bm5.d1(composerImpl, modifierCompanion)
                            val nodeFactory = androidx.compose.ui.node.d.b1
                            composerImpl.h0()
                            if (composerImpl.S) {
                                composerImpl.k(nodeFactory)
                            } else {
                                composerImpl.q0()
                            }
                            x29.w(composerImpl, j97.Z, tp)
                            x29.w(composerImpl, j97.Y, ld)
                            val integer = hashCode
                            x29.w(composerImpl, j97.J0, integer)
                            x29.u(composerImpl)
                            x29.w(composerImpl, j97.Q, p)
                            // Wraps the term in single quotes, so cat becomes 'cat'; the quotes
                            // are part of the highlighted span.
                            val s = "'$string'"
                            // Puts the quoted term into the localized template in place of the
                            // {searchTerm} placeholder.
                            val replace = zna.Q(
                                context.getString(R.string.intercom_no_results_for_searchterm),
                                "{searchTerm}",
                                s,
                                false
                            )
                            val sp2 = sp()
                            // g0 is used as the start of the quoted term, which splits the text
                            // into a prefix, the term and a suffix. With replace = No results for
                            // 'cat', g0 = 15 and s of 5 characters, the pieces are characters 0 to
                            // 15, 15 to 20 and 20 onward (empty).
                            val g0 = sna.g0(replace, s, 0, false, 6)
                            sp2.c(replace.substring(0, g0))
                            // The quoted search term is appended with its own style pushed
                            val i = sp2.i(dfa(0L, 0L, i94.A, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531))
                            // e(i) sits in the finally, so it runs whatever happens while the term
                            // is appended, and always before the suffix is added.
                            try {
                                sp2.c(replace.substring(g0, s.length + g0))
                            } finally {
                                sp2.e(i)
                            }
                            sp2.c(replace.substring(s.length + g0))
                            val up1 = sp2.j()
                            val p1 = bm5.k1(b9a.c(modifierCompanion, 1.0f), 20.0f, 32.0f, 20.0f, 0.0f, 8)
                            composerImpl.d0(159743073)
                            val sg = composerImpl.j(tg5.a) as sg5
                            composerImpl.p(false)
                            z4b.c(up1, p1, sg.h.a, w19.p(16), null, 0L, qza(3), 0L, 0, false, 0, 0, null, null, null,
                                composerImpl, 24576, 0, 523240)
                            composerImpl.d0(145075595)
                            // Only o00 models get the extra xya.a content; a p00 model shows the
                            // message alone.
                            if (z3) {
                                xya.a((model as o00).a, false, null, composerImpl, 0, 6)
                            }
                            rf7.x(composerImpl, false, true, false)
                        } else {
                            // Any model type not handled above ends this branch by throwing the
                            // exception built by rf7.w.
                            throw rf7.w(154175038, composerImpl, false)
                        }
                    }
                }
                return Unit
            }
            1 -> {
                val composer = o as Composer
                val changed = (o1 as Number).toInt()
                val composerImpl = composer as ComposerImpl
                if ((changed and 3) == 2 && composerImpl.F()) {
                    composerImpl.W()
                } else {
                    val fillMaxSize = b9a.c
                    val gj7Var = first as gj7
                    val intercomRootActivityArgs = second as IntercomRootActivityArgs
                    val vt1Var = onClose as vt1
                    val nd2Var = owner as nd2
                    val measurePolicy = us0.c(j97.b_2, false)

                    val hashCode = java.lang.Long.hashCode(composerImpl.T)
                    val ld = composerImpl.l()
                    val p = bm5.d1(composer, fillMaxSize)

                    composerImpl.h0()
                    if (composerImpl.S) {
                        composerImpl.k(androidx.compose.ui.node.d.b1)
                    } else {
                        composerImpl.q0()
                    }

                    x29.w(composer, j97.Z, measurePolicy)
                    x29.w(composer, j97.Y, ld)
                    val integer = hashCode
                    x29.w(composer, j97.J0, integer)
                    x29.u(composer)
                    x29.w(composer, j97.Q, p)

                    // The graph's start route comes from the activity arguments and is read on
                    // each composition.
                    val graphRoute = intercomRootActivityArgs.a()

                    composerImpl.d0(-1676284170)

                    // The graph builder dn is rebuilt when any of its four inputs reports a change
                    // or the slot holds ny1.a, so a change to any of them yields a new builder
                    // lambda.
                    val z4 = composerImpl.h(gj7Var) or composerImpl.h(vt1Var) or composerImpl.h(nd2Var) or composerImpl.f(intercomRootActivityArgs)
                    var value = composerImpl.Q()
                    if (z4 || value === ny1.a) {
                        val graphBuilder = dn(gj7Var, vt1Var, nd2Var, intercomRootActivityArgs, 8.toByte())
                        composerImpl.n0(graphBuilder)
                        value = graphBuilder
                    }
                    val builder = value as Function1
                    composerImpl.p(false)

                    androidx.navigation.compose.a.c(
                        gj7Var,
                        graphRoute,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        builder,
                        composer,
                        0,
                        1020
                    )
                    composerImpl.p(true)
                }
                return Unit
            }
            2 -> {
                val cls = first as ClassLoader
                val tsb1 = second as tsb
                val ne = onClose as Function0?
                val ref = owner as Ref.ObjectRef<*>

                val i2 = (o as Number).toInt()
                val i3 = o1 as c06

                // In kind 2, c06.c maps straight to nx5.c. Any other projection keeps its variance
                // and converts its type, and a projection with no type or no variance keeps null
                // for that part.
                return if (i3 == c06.c) {
                    nx5.c
                } else {
                    val type = i3.b
                    val type3 = if (type != null) {
                        wy3.k0(
                            type,
                            cls,
                            tsb1,
                            true,
                            if (ne != null) {
                                // When onClose is non-null, wy3.k0 gets an ib2 made from a w4 over
                                // ref and the index i2; onClose itself is never invoked here.
                                val refLambda = w4(ref, 7.toByte())
                                ib2(refLambda, i2, 0.toByte())
                            } else {
                                null
                            }
                        )
                    } else {
                        null
                    }
                    val kmVariance: KmVariance? = i3.a
                    // KmVariance is mapped to KVariance through wy3.m0, and a missing variance
                    // stays null.
                    val variance: KVariance? = if (kmVariance != null) wy3.m0(kmVariance) else null
                    nx5(type3, variance)
                }
            }
            3 -> {
                val composer = o as Composer
                val changed = (o1 as Number).toInt()
                val ne = onClose as Function0
                val scope = second as Function1
                val mr1 = owner as mr
                val om = first as om2
                val composerImpl = composer as ComposerImpl

                // This is the same skip test as kind 0, written inverted: the body composes unless
                // the flags say unchanged and F() holds.
                if ((changed and 3) != 2 || !composerImpl.F()) {
                    composerImpl.d0(312998685)
                    // The click handler ji is keyed on all four stored values and is rebuilt only
                    // when one of them reports a change or the slot holds ny1.a.
                    val z = composerImpl.f(om) or composerImpl.f(mr1) or composerImpl.f(scope) or composerImpl.f(ne)
                    var value = composerImpl.Q()
                    if (z || value === ny1.a) {
                        value = ji(om, mr1, scope, ne)
                        composerImpl.n0(value)
                    }
                    val onClick = value as Function0
                    composerImpl.p(false)
                    androidx.compose.material3.a.e(onClick, null, false, null, null, null, mv1.b, composerImpl, 805306368, 510)
                } else {
                    composerImpl.W()
                }
                return Unit
            }
            else -> {
                val composer = o as Composer
                val changed = (o1 as Number).toInt()
                // The fallback serves every kind other than 0 to 3.
                if ((changed and 3) != 2 || !(composer as ComposerImpl).F()) {
                    val sg5Var = first as sg5
                    tg5.a
                    val h = sg5Var.h
                    val g = sg5Var.g
                    val z = sg5Var.J
                    val a2 = sg5Var.a
                    val b = sg5Var.b
                    val a3 = g.a

                    // sg5Var.J picks hp1.f or hp1.c. Both get the same arguments, with g.a and h.a
                    // repeated in alternating slots.
                    val fp = if (z) {
                        val a4 = h.a
                        hp1.f(a2, b, a3, a4, a3, a4, a3, a4, a3, sg5Var.H, -5234692)
                    } else {
                        val a4 = h.a
                        hp1.c(a2, b, a3, a4, a3, a4, a3, a4, a3, sg5Var.H, -5234692)
                    }

                    val cj5Var = second as cj5
                    dj5.a
                    // All thirty typography slots come from avb except the tenth, eleventh and
                    // fourteenth, which take cj5Var.d, cj5Var.f and cj5Var.g.
                    val typography = uub(
                        avb.d,
                        avb.e,
                        avb.f,
                        avb.g,
                        avb.h,
                        avb.i,
                        avb.m,
                        avb.n,
                        avb.o,
                        cj5Var.d,
                        cj5Var.f,
                        avb.c,
                        avb.j,
                        cj5Var.g,
                        avb.l,
                        avb.d,
                        avb.e,
                        avb.f,
                        avb.g,
                        avb.h,
                        avb.i,
                        avb.m,
                        avb.n,
                        avb.o,
                        avb.a,
                        avb.b,
                        avb.c,
                        avb.j,
                        avb.k,
                        avb.l
                    )
                    // Unlike in the other kinds, onClose and owner are cast here to o2a and to a
                    // Compose runtime internal type.
                    my6.b(fp, onClose as o2a, typography, owner as androidx.compose.runtime.internal.a, composer, 0, 0)
                } else {
                    (composer as ComposerImpl).W()
                }
                return Unit
            }
        }
    }

    /**
     * Set at construction: values 0 to 3 select those branches, and any other value selects the
     * fallback.
     */
    val kind: Byte

    /**
     * Untyped payload whose meaning depends on kind: for kind 0, first is the model, second a
     * Function1, onClose a Function0 and owner a Context.
     */
    val first: Any?
    val second: Any?
    val onClose: Any?
    val owner: Any?
}
