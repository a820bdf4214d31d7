// Stand-in for androidx.compose.runtime.saveable: rememberSaveable keeps its value like remember
// (there is no saved-instance state to restore from here), computed again when an input changes.
package androidx.compose.runtime.saveable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun <T : Any> rememberSaveable(vararg inputs: Any?, key: String? = null, init: () -> T): T =
    remember(*inputs, calculation = init)
