// Stand-in for androidx.compose.runtime.saveable: rememberSaveable keeps its value like remember
// (there is no saved-instance state to restore from here), computed again when an input changes.
package androidx.compose.runtime.saveable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun <T : Any> rememberSaveable(vararg inputs: Any?, key: String? = null, init: () -> T): T =
    remember(*inputs, calculation = init)

/** The form with a saver; the saver is not used, as there is nothing to save to here. */
@Composable
fun <T : Any> rememberSaveable(vararg inputs: Any?, saver: Saver<T, out Any>, key: String? = null, init: () -> T): T =
    remember(*inputs, calculation = init)
