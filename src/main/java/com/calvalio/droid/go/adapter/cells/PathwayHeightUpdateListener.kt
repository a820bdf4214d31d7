package com.calvalio.droid.go.adapter.cells

import android.animation.ValueAnimator
import android.view.ViewGroup
import com.google.android.gms.internal.firebase_auth_api.ac_2

/**
 * A walk leg's list of steps follows its height animation (WalkLegHolder.setExpanded): each frame
 * sets the list's height to the animated value and fades it in when expanding, out when collapsing.
 */
class PathwayHeightUpdateListener(
    private val layoutParams: ViewGroup.LayoutParams,
    private val binding: ac_2,
    private val expanded: Boolean
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        layoutParams.height = animation.animatedValue as Int
        binding.e.layoutParams = layoutParams
        binding.e.alpha = if (expanded) animation.animatedFraction else 1f - animation.animatedFraction
    }
}
