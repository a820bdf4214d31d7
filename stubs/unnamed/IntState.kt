// Stand-in for androidx.compose.runtime.MutableIntState and MutableFloatState under the names lowered
// Java in `unnamed` casts them to: each mutableIntStateOf and mutableFloatStateOf state is one.
package unnamed

interface IntState : androidx.compose.runtime.MutableIntState

interface MutableIntState : androidx.compose.runtime.MutableIntState

interface FloatState : androidx.compose.runtime.MutableFloatState
