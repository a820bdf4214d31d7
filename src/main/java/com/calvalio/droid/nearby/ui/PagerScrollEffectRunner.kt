package com.calvalio.droid.nearby.ui

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import unnamed.MutableRefHolder
import unnamed.PagerScrollCollector

/**
 * Suspends while collecting the pager's current page through a snapshot flow. Each distinct page
 * value is handed to a collector built from the height callbacks, page holder, selection callback
 * and service id.
 */
private suspend fun runPagerScrollEffect(
	pagerState: PagerState,
	onPagerHeightChange: (heightArray: Any) -> Unit,
	getHeightArray: () -> Any,
	currentPage: MutableRefHolder,
	userSelectPage: (Int, String) -> Unit,
	serviceId: String,
) {
	snapshotFlow { pagerState.currentPage }
		.collect(
			PagerScrollCollector(
				onPagerHeightChange,
				getHeightArray,
				pagerState,
				currentPage,
				userSelectPage,
				serviceId,
			)
		)
}
