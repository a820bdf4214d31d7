/*
 * A NestedScrollView whose touch scrolling can be turned off with isScrollingEnabled; while it is
 * off, the view neither intercepts its children's touches nor consumes touches itself, so those
 * events go to the children and to parents.
 */
package com.calvalio.droid.privacy_prompt

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.core.widget.NestedScrollView

class LockableNestedScrollView(context: Context, attributeSet: AttributeSet?) : NestedScrollView(context, attributeSet) {
    var isScrollingEnabled = true

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return isScrollingEnabled && super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return isScrollingEnabled && super.onTouchEvent(ev)
    }
}
