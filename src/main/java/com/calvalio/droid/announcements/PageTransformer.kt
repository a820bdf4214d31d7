package com.calvalio.droid.announcements

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs

/**
 * The page transformer of a paged dialog's slider ([kind] 0: the crowdsourcing dialog's pages):
 * a page fades as it leaves the middle, fully shown there and gone one page away.
 */
class PageTransformer(val host: Fragment, val kind: Int) : ViewPager.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        page.alpha = (1f - abs(position)).coerceIn(0f, 1f)
    }
}
