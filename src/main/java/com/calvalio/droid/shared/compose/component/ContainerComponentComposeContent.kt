/*
 * Composes the container's child components inside a single layout node that uses the component's
 * padding. Each child receives the shared action callback and the dark mode flag. invoke either
 * skips its body and calls R(), or builds the node, sets its measure policy and local map, and
 * updates the key hash when needed. It then composes the children before closing the groups.
 */
package com.calvalio.droid.shared.compose.component

import androidx.compose.foundation.layout.k_2
import androidx.compose.foundation.layout.t
import androidx.compose.runtime.d_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.s0_2
import androidx.compose.ui.b_2
import androidx.compose.ui.layout.r_2
import androidx.compose.ui.node.g
import com.calvalio.droid.shared.compose.ComponentComposeContent
import com.calvalio.droid.shared.compose.componentPadding
import sydeto.java.src.ContainerComponent
import outline.ComposeOutlines

internal class ContainerComponentComposeContent(
    private val component: ContainerComponent,
    private val userPerformedAction: Function1<Any?, Unit>,
    private val isDarkMode: Boolean,
) : Function2<j_2, Int, Unit> {
    override fun invoke(composer: j_2, changed: Int) {
        // Because infix and binds tighter than !=, this compares (changed and 11) with 2. With
        // changed 2 the body is skipped only when C() returns true. With changed 3 the result is
        // 3, so the body runs.
        if (changed and 11 != 2 || !(composer as n_2).C()) {
            val modifier = componentPadding(androidx.compose.ui.m_2.a, component.padding)
            val impl = composer as n_2
            // Column: measure policy, layout node and its content groups
            impl.X(-483455358)
            val measurePolicy = t.a(k_2.c, b_2.x, impl)
            impl.X(-1323940314)
            val compositeKeyHash = impl.P
            val localMap = impl.o()
            val constructor = g.b
            val content = r_2.p(modifier)
            if (impl.a !is d_2) {
                o_2.I()
            }
            impl.a0()
            // Exactly one branch runs per pass: the node is built from g.b when O is true,
            // otherwise m0() is called.
            if (impl.O) {
                impl.n(constructor)
            } else {
                impl.m0()
            }
            o_2.V(impl, measurePolicy, g.g)
            o_2.V(impl, localMap, g.f)
            val setCompositeKeyHash = g.j
            // The hash is pushed only when O is true or M() differs from the captured P value.
            if (impl.O || impl.M() != compositeKeyHash) {
                ComposeOutlines.updateCompositeKeyHash(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
            }
            ComposeOutlines.startLayoutContent(0, content, s0_2(impl), impl, 2058660585)
            impl.X(-1370200657)
            // An empty list emits no children. Each child gets a null modifier and padding, a
            // no-op Int callback, and true for the flag whenever the container has a non-empty
            // accessibility label.
            component.components.forEach {
                ComponentComposeContent(
                    it,
                    userPerformedAction,
                    isDarkMode,
                    null,
                    null,
                    { _: Int -> },
                    null,
                    null,
                    !component.accessibilityLabel.isNullOrEmpty(),
                    impl,
                    196608,
                    216
                )
            }
            ComposeOutlines.endLayoutGroups(impl, false, false, true, false)
            impl.t(false)
        } else {
            (composer as n_2).R()
        }
    }
}
