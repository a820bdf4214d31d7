/*
 * add gathers animators; each start plays all gathered so far together in a new AnimatorSet,
 * keeping the list.
 */
package animation

import android.animation.Animator
import android.animation.AnimatorSet

/** Animations collected to start together. */
class AnimationGroup {
    private val animators = ArrayList<Animator>()

    fun add(animator: Animator) {
        animators.add(animator)
    }

    fun start() {
        AnimatorSet().apply {
            playTogether(animators)
            start()
        }
    }
}
