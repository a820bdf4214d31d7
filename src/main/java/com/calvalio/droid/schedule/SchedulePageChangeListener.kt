package com.calvalio.droid.schedule

import androidx.viewpager.widget.ViewPager
import com.calvalio.droid.shared.model.cpp.schedule.Schedule
import com.calvalio.droid.shared.model.cpp.schedule.SchedulePage
import com.calvalio.droid.shared.util.v2.IconAlertAnimationUtil
import databinding.SchedulesScreenBinding

/**
 * Follows the schedule screen's pages: the alert icon fades between pages as they scroll, and a
 * selected page moves the pagination dots, is remembered as the selected page and changes the
 * schedule's direction by the number of pages moved.
 */
class SchedulePageChangeListener(
    private val screen: SchedulesScreen,
    private val binding: SchedulesScreenBinding,
    private val pages: Array<SchedulePage>,
    private val schedule: Schedule,
) : ViewPager.OnPageChangeListener {
    private val iconAlertAnimationUtil = IconAlertAnimationUtil(binding.alertIcon, screen).apply {
        currentPage = schedule.selectedPageIndex
    }

    private var currentPage = schedule.selectedPageIndex

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        iconAlertAnimationUtil.onScrolled(positionOffset)
    }

    override fun onPageSelected(position: Int) {
        SchedulesScreen.selectedPageIndex = position
        binding.pagination.setPages(pages, position, schedule.getTextColor(binding.root.context))
        if (position != currentPage) {
            screen.viewModel.changeDirection(position - currentPage)
            currentPage = position
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
        iconAlertAnimationUtil.onScrollStateChanged(state)
    }
}
