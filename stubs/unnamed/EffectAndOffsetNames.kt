// Stand-in for Compose runtime and foundation functions under the obfuscated holder s22 that lowered
// code calls: r and s LaunchedEffect with one and two keys, m DisposableEffect, F
// rememberCoroutineScope, i0/j0/h0 Modifier.offset (j0 with a defaults mask), Q KClass.java.
// Effects run as the stand-in's LaunchedEffects and DisposableEffect do; offsets are kept, nothing moves.
package unnamed

import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object s22 {
    /** LaunchedEffect(key): block runs again, the earlier run cancelled, when key changes. */
    @JvmStatic
    fun r(composer: Composer, block: df4, key: Any?) = LaunchedEffects.launchedEffect(composer, block, key)

    /** LaunchedEffect(key1, key2). */
    @JvmStatic
    fun s(key1: Any?, key2: Any?, block: df4, composer: Composer) =
        LaunchedEffects.launchedEffect(composer, block, listOf(key1, key2))

    /** DisposableEffect(key): effect runs again, after the earlier result's dispose, when key changes. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun m(key: Any?, effect: pe4, composer: Composer) =
        DisposableEffect(key) { effect.invoke(this) as DisposableEffectResult }

    /** rememberCoroutineScope: one scope on the main thread, with context added, kept by the composer. */
    @JvmStatic
    fun F(context: CoroutineContext, composer: Composer): CoroutineScope {
        val old = composer.rememberedValue()
        if (old is CoroutineScope) return old
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main + context)
        composer.updateRememberedValue(scope)
        return scope
    }

    @JvmStatic
    fun i0(modifier: Modifier3, x: Float, y: Float): Modifier3 = modifier.offset(Dp(x), Dp(y)) as Modifier3

    /** Bit 1 of defaults leaves x at 0, bit 2 y. */
    @JvmStatic
    fun j0(modifier: Modifier3, x: Float, y: Float, defaults: Int): Modifier3 =
        i0(modifier, if (defaults and 1 != 0) 0f else x, if (defaults and 2 != 0) 0f else y)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun h0(modifier: Modifier3, offset: pe4): Modifier3 =
        modifier.offset { offset.invoke(this) as IntOffset } as Modifier3

    @JvmStatic
    fun Q(kClass: KClass<*>): Class<*> = kClass.java

    /** painterResource(id) in lowered form (composer and changed flags): a painter standing for the drawable. */
    @JvmStatic
    fun k0(id: Int, composer: Composer, changed: Int): androidx.compose.ui.graphics.painter.Painter =
        androidx.compose.ui.res.ResourcePainter(id)
}
