package com.belsavik.justride.sdk.ui

import android.util.DisplayMetrics
import android.util.TypedValue
import androidx.fragment.app.Fragment

/** The display metrics of the fragment's resources. */
fun getDisplayMetrics(fragment: Fragment): DisplayMetrics = fragment.resources.displayMetrics

/** [dp] density-independent pixels in pixels of [displayMetrics]. */
fun dpToPx(displayMetrics: DisplayMetrics, dp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics)

/** [mm] millimetres in pixels of [displayMetrics], from its horizontal dpi. */
fun mmToPx(displayMetrics: DisplayMetrics, mm: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, mm, displayMetrics)
