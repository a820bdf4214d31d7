/*
 * Two animation states; NoAnim comes first, so its ordinal is zero.
 */
package sydeto.java.src

enum class AnimationState {
    NoAnim,
    Anim,
}
