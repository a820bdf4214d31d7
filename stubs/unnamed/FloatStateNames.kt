// Stand-in for androidx.compose.runtime's float state under the minified names lowered Java casts
// to: we7 the MutableFloatState that k.c (mutableFloatStateOf) gives, yca its read view (h the value); it is
// also the FloatState other lowered Java casts the same state to.
package unnamed

interface yca : androidx.compose.runtime.FloatState {
    fun h(): Float = floatValue
}

interface we7 : androidx.compose.runtime.MutableFloatState, yca

internal class MinifiedFloatState(private val state: androidx.compose.runtime.MutableFloatState) :
    we7, FloatState, androidx.compose.runtime.MutableFloatState by state
