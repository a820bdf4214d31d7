// Stand-in for androidx.compose.runtime.rememberUpdatedState: one remembered state, set to the
// latest value on every composition.
package androidx.compose.runtime

@Composable
fun <T> rememberUpdatedState(newValue: T): State<T> = remember { mutableStateOf(newValue) }.apply { value = newValue }
