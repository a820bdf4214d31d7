// Stand-in for androidx.compose.runtime.MutableIntState under the name lowered Java in `unnamed`
// casts it to: each mutableIntStateOf state is one.
package unnamed

interface IntState : androidx.compose.runtime.MutableIntState
