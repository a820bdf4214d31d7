package com.calvalio.droid.shared.ui

/** Hears a tap on a view's action (the minibar's action button). */
fun interface DetailCallback {
    fun onClick()
}
