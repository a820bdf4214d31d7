/*
 * Turns a view click into a call to the page's onAvatarClicked callback and ignores the clicked
 * view.
 */
package com.calvalio.droid.shared.ui

import android.view.View

internal class GoStatsPageBindAvatarClickListener(private val page: GoStatsPage) :
  (View) -> Unit {
  override fun invoke(view: View) {
    this.page.onAvatarClicked.invoke()
  }
}
