/*
 * Handles a tap on a pager indicator tab by storing the from and to pages in shared state,
 * animating the pager to the tapped tab's index, and then reporting the given user action.
 */
package com.calvalio.droid.shared.compose.component

import androidx.compose.foundation.pager.PagerState
import com.calvalio.droid.shared.model.cpp.UserAction
import sydeto.java.src.TextButton
import unnamed.Action1
import unnamed.AnimationSpecDefaults
import unnamed.MutableValue
import unnamed.PageChange

// Records the tap-driven page change, animates the pager to the tapped tab and reports the action.
suspend fun horizontalPagerIndicatorTap(
    tabs: List<TextButton>,
    textButton: TextButton,
    userTapToChangeState: MutableValue,
    pagerState: PagerState,
    userPerformedAction: Action1<UserAction>,
    userAction: UserAction
) {
    // indexOf gives -1 when the button is not in tabs, and that value is passed on unchanged.
    val indexToMove = tabs.indexOf(textButton)
    userTapToChangeState.setValue(
        PageChange(pagerState.currentPage, indexToMove)
    )
    val animationSpec = AnimationSpecDefaults.defaultSpec()
    pagerState.animateScrollToPage(indexToMove, 0f, animationSpec)
    // Reached only after the scroll animation finishes, since animateScrollToPage suspends until
    // then and throws if the coroutine is cancelled.
    userPerformedAction(userAction)
}
