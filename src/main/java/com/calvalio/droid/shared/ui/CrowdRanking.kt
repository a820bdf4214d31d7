package com.calvalio.droid.shared.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import unnamed.CrowdRankingBinding

/**
 * A route's crowdsourcing rank: a gradient bar in the route's colours and the rider's rank badge.
 * Its holders fill the views of viewBinding.
 */
class CrowdRanking @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    @JvmField
    val viewBinding: CrowdRankingBinding = CrowdRankingBinding.inflate(LayoutInflater.from(context), this)
}
