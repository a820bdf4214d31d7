/*
 * Passes a click on the button to its invokeClickListener and ignores the clicked view.
 */
package com.calvalio.droid.shared.ui

import android.view.View

internal class ReviewButtonClickHandler(private val button: ReviewButton) :
  (View) -> Unit {
  override fun invoke(view: View) {
    this.button.invokeClickListener()
  }
}
