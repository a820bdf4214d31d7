// Stand-in for androidx.compose.runtime's DisposableEffect: the effect runs when first composed and
// again when its key changes, after the earlier run's onDispose.
package androidx.compose.runtime

class DisposableEffectScope {
    inline fun onDispose(crossinline onDisposeEffect: () -> Unit): DisposableEffectResult =
        object : DisposableEffectResult {
            override fun dispose() = onDisposeEffect()
        }
}

interface DisposableEffectResult {
    fun dispose()
}

private class DisposableEffectRun(val key: Any?, val result: DisposableEffectResult)

@Composable
fun DisposableEffect(key1: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) {
    val composer = currentComposer
    val old = composer.rememberedValue()
    if (old is DisposableEffectRun && old.key == key1) return
    if (old is DisposableEffectRun) old.result.dispose()
    composer.updateRememberedValue(DisposableEffectRun(key1, DisposableEffectScope().effect()))
}
