// Stand-in for ComposerImpl's obfuscated member names as lowered code that types the composer as di4
// calls them: T shouldExecute (and T the compound key hash), p end, W skipToGroupEnd, d0
// startReplaceGroup, h0 startReusableNode, q0 useNode, k createNode, l currentCompositionLocalMap,
// f changed; ComposeDefaults.spacerGroup is a spacer under its own group.
package unnamed

import androidx.compose.foundation.layout.height

fun di4.T(parametersChanged: Int, flags: Boolean): Boolean = shouldExecute(parametersChanged, flags)

val di4.T: Long get() = compoundKeyHash

fun di4.p(isNode: Boolean) = end(isNode)

fun di4.W() = skipToGroupEnd()

fun di4.d0(key: Int) = startReplaceGroup(key)

fun di4.h0() = startReusableNode()

fun di4.q0() = useNode()

fun <T> di4.k(factory: () -> T) = createNode(factory)

fun di4.l(): ComposerSlot = currentCompositionLocalMap()

fun di4.f(value: Any?): Boolean = changed(value)

/** Opens a replace group under key with a spacer of height (dp) in it; the caller closes the group. */
fun ComposeDefaults.spacerGroup(composer: di4, key: Int, modifier: Modifier3, height: Float, applier: di4) {
    composer.startReplaceGroup(key)
    Spacers.spacer(composer, modifier.height(androidx.compose.ui.unit.Dp(height)))
}
