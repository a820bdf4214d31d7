// Stand-in for a androidx.compose.foundation.layout class under its minified name a, with only what LambdaDispatcher4
// kind 5 calls: invoke(value, velocity) hands an animation step's value and velocity to the block it was given.
package androidx.compose.foundation.layout

class a(@JvmField val block: (Any?, Float) -> Unit) {
    fun invoke(value: Any?, velocity: Float) {
        block(value, velocity)
    }
}
