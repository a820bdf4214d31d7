/*
 * Shows a full-screen, swipeable preview of a list of files, with a top bar for back, delete, send
 * and download, and an optional bottom bar. PreviewRootScreen gets a PreviewViewModel, collects
 * its state and passes it to a stateless content composable. That composable keeps the pager
 * position and zoom lock locally and reports each page change back to the model through
 * onPageNavigated. Before API 29, download first checks the storage permission and requests it
 * through an activity result launcher when it is missing.
 */
package io.intercom.android.sdk.m5.preview.ui

import android.net.Uri
import android.os.Build
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewmodel.compose.viewModel

import io.intercom.android.sdk.m5.preview.data.IntercomPreviewArgs
import io.intercom.android.sdk.m5.preview.data.IntercomPreviewFile
import io.intercom.android.sdk.m5.preview.model.PreviewUiState
import io.intercom.android.sdk.m5.preview.viewmodel.PreviewViewModel
import io.intercom.android.sdk.ui.IntercomPreviews

import java.util.UUID

import kotlinx.coroutines.launch

/**
 * The model key comes from a saveable random UUID, so this screen gets its own model and finds the
 * same one again after recreation, since the restored key matches.
 */
@Composable
internal fun PreviewRootScreen(
    modifier: Modifier = Modifier,
    args: IntercomPreviewArgs,
    model: PreviewViewModel = viewModel(
        key = rememberSaveable { UUID.randomUUID().toString() },
        factory = PreviewViewModel.factory(args),
    ),
    onBackCLick: (List<Uri>) -> Unit,
    onDeleteClick: (IntercomPreviewFile) -> Unit,
    onSendClick: (List<Uri>) -> Unit,
) {
    val context = LocalContext.current
    val state by model.state.collectAsState()

    PreviewRootScreenContent(
        modifier = modifier,
        state = state,
        permissionDeniedText = args.downloadState.permissionDeniedText,
        onBackCLick = onBackCLick,
        onDeleteClick = onDeleteClick,
        onSendClick = onSendClick,
        onDownloadClick = {
            model.saveFile(state.files[state.currentPage], context)
        },
        onPageNavigated = model::onPageNavigated,
    )
}

@Composable
private fun PreviewRootScreenContent(
    modifier: Modifier = Modifier,
    state: PreviewUiState,
    permissionDeniedText: String = "",
    onBackCLick: (List<Uri>) -> Unit = {},
    onDeleteClick: (IntercomPreviewFile) -> Unit = {},
    onSendClick: (List<Uri>) -> Unit = {},
    onDownloadClick: () -> Unit = {},
    onPageNavigated: (Int) -> Unit = {},
) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    // initialPage is read only on first composition, while the pageCount lambda reads files.size
    // each time, so the page count follows later state changes.
    val pagerState = rememberPagerState(
        initialPage = state.currentPage,
        pageCount = { state.files.size },
    )
    // While the current page is zoomed, the pager's user scroll is turned off so panning inside
    // the zoomed file does not swipe to another page.
    var isCurrentPageZoomed by remember { mutableStateOf(false) }

    // A granted result runs the same download path as the direct case; a denied result shows
    // permissionDeniedText in a long toast.
    val permissionLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) {
                onDownloadClick()
            } else {
                Toast.makeText(context, permissionDeniedText, Toast.LENGTH_LONG).show()
            }
        }

    // The constant key starts this collector once for the life of the composition; snapshotFlow
    // emits the starting page and then each new one, so swiping from page 0 to 1 calls
    // onPageNavigated(1).
    LaunchedEffect("Page Navigation") {
        snapshotFlow { pagerState.currentPage }
            .collect { newPage -> onPageNavigated(newPage) }
    }

    // A page change or a different file count resets the zoom lock on the pager
    LaunchedEffect(pagerState.currentPage, state.files.size) {
        isCurrentPageZoomed = false
    }

    Scaffold(
        modifier = modifier,
        containerColor = Color.Black,
        contentColor = Color.White,
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .padding(
                    start = innerPadding.calculateStartPadding(LocalLayoutDirection.current),
                    top = innerPadding.calculateTopPadding(),
                    end = innerPadding.calculateEndPadding(LocalLayoutDirection.current),
                    bottom = innerPadding.calculateBottomPadding(),
                )
                .fillMaxSize(),
        ) {
            PreviewTopBar(
                showDeleteAction = state.showDeleteAction,
                showSendAction = state.showSendAction,
                showDownloadAction = state.showDownloadAction,
                onBackClick = { onBackCLick(state.files.map { it.uri }) },
                onDeleteClick = { onDeleteClick(state.files[state.currentPage]) },
                onSendClick = { onSendClick(state.files.map { it.uri }) },
                onDownloadClick = {
                    // Writing to shared storage needs the permission only before API 29
                    if (Build.VERSION.SDK_INT >= 29 ||
                        ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") == 0
                    ) {
                        onDownloadClick()
                    } else {
                        // The request result arrives in the permissionLauncher callback, which
                        // either downloads or shows the denial toast.
                        permissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE")
                    }
                },
            )
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.weight(1f),
                userScrollEnabled = !isCurrentPageZoomed,
            ) { page ->
                val file = state.files[page]
                // Only the page that is current when the callback fires may set the lock, so zoom
                // reports from neighbouring pages composed off-screen cannot freeze swiping.
                PreviewUri(Modifier, file, page == pagerState.currentPage) { isZoomed ->
                    if (page == pagerState.currentPage) {
                        isCurrentPageZoomed = isZoomed
                    }
                }
            }
            // The bottom bar appears with two or more files, or with a single file if confirmation
            // text is non-blank; one file and null text hides it.
            if (state.files.size > 1 || !state.confirmationText.isNullOrBlank()) {
                PreviewBottomBar(
                    modifier = Modifier,
                    state = state,
                    onPageClick = { page ->
                        coroutineScope.launch { pagerState.animateScrollToPage(page) }
                    },
                    onSendAllClick = { onSendClick(state.files.map { it.uri }) },
                )
            }
        }
    }
}

@IntercomPreviews
@Composable
private fun PreviewRootScreenPreview() {
    // Uses stub callbacks and a confirmation text, so the bottom bar shows even with the state's
    // default files.
    PreviewRootScreenContent(
        state = PreviewUiState(
            showDeleteAction = true,
            confirmationText = "Send",
            showDownloadAction = true,
        ),
    )
}
