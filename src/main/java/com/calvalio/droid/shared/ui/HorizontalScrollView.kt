package com.calvalio.droid.shared.ui

import android.content.Context
import android.util.AttributeSet

/** The app's horizontally scrolling container; the timebar schedules extend it. */
open class HorizontalScrollView(context: Context, attrs: AttributeSet?) : android.widget.HorizontalScrollView(context, attrs)
