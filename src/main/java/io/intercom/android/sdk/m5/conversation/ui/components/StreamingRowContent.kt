/*
 * Draws one conversation row inside a lazy list by choosing a composable for each ContentRow kind.
 * All kinds share a base modifier built in invoke: a top gap computed from the row's neighbours,
 * optional fade-in and fade-out, and, for rows at or after the anchor index, a size listener. That
 * listener stores the row's height in a shared map keyed by the row key. Each branch then adds its
 * own width and padding to that base and wires in the callbacks the class was built with.
 */
package io.intercom.android.sdk.m5.conversation.ui.components

import android.content.Context
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import io.intercom.android.sdk.R
import io.intercom.android.sdk.m5.components.ExpandedFooterNotice
import io.intercom.android.sdk.m5.components.avatar.AvatarWrapper
import io.intercom.android.sdk.m5.conversation.states.ContentRow
import io.intercom.android.sdk.m5.conversation.states.ReplyOption
import io.intercom.android.sdk.m5.conversation.states.ReplySuggestion
import io.intercom.android.sdk.m5.conversation.ui.components.row.AskedAboutRow
import io.intercom.android.sdk.m5.conversation.ui.components.row.BigTicketCard
import io.intercom.android.sdk.m5.conversation.ui.components.row.BubbleMessageRow
import io.intercom.android.sdk.m5.conversation.ui.components.row.ComposerSuggestions
import io.intercom.android.sdk.m5.conversation.ui.components.row.DayDivider
import io.intercom.android.sdk.m5.conversation.ui.components.row.EventRow
import io.intercom.android.sdk.m5.conversation.ui.components.row.FailedMessage
import io.intercom.android.sdk.m5.conversation.ui.components.row.FinAnswerRow
import io.intercom.android.sdk.m5.conversation.ui.components.row.FinStreamingIndicator
import io.intercom.android.sdk.m5.conversation.ui.components.row.MergedConversationRow
import io.intercom.android.sdk.m5.conversation.ui.components.row.NewMessagesRow
import io.intercom.android.sdk.m5.conversation.ui.components.row.NoteCardRow
import io.intercom.android.sdk.m5.conversation.ui.components.row.PostCardRow
import io.intercom.android.sdk.m5.conversation.ui.components.row.ReplyOptions
import io.intercom.android.sdk.m5.conversation.ui.components.row.SpecialNotice
import io.intercom.android.sdk.m5.conversation.ui.components.row.TeamIntro
import io.intercom.android.sdk.m5.conversation.ui.components.row.TicketStatusRow
import io.intercom.android.sdk.m5.conversation.ui.components.row.TypingIndicator
import io.intercom.android.sdk.models.Part
import io.intercom.android.sdk.models.Source
import io.intercom.android.sdk.utilities.formattedDateForDayDivider
import io.intercom.android.sdk.utilities.formattedDateFromLong

/**
 * One instance covers a single row. index and rows give its place in the list, and anchorIndex
 * decides whether its height is recorded in tailHeights.
 */
internal class StreamingRowContent(
    private val row: ContentRow,
    private val index: Int,
    private val rows: List<ContentRow>,
    private val anchorIndex: Int,
    private val navigateToTicketDetail: () -> Unit,
    private val onSuggestionClick: (ReplySuggestion) -> Unit,
    private val onReplyClicked: (ReplyOption) -> Unit,
    private val context: Context,
    private val onRetryMessageClicked: (Part) -> Unit,
    private val onSubmitAttribute: (Part) -> Unit,
    private val onRetryMediaClicked: (Part) -> Unit,
    private val onCreateTicket: (Part) -> Unit,
    private val onInlineSourcesClick: ((List<String>, List<Source>) -> Unit)?,
    private val showReportAiAnswerButton: Boolean,
    private val onReportAiAnswer: () -> Unit,
    private val navigateToAnotherConversation: (String) -> Unit,
    private val tailHeights: MutableMap<String, Int>,
) {
    companion object {
        /**
         * Heights are stored in pixels under row.key. Entries are only written or overwritten here
         * and never removed, so a row that stops being anchored keeps its last entry.
         */
        private fun recordRowHeight(
            tailHeights: MutableMap<String, Int>,
            row: ContentRow,
            size: IntSize,
        ) {
            tailHeights[row.key] = size.height
        }

        /**
         * Returns a retry lambda rather than calling onRetry at once. The cast only holds because
         * the BubbleMessageRow branch is its only caller; any other row kind would throw
         * ClassCastException when the lambda runs.
         */
        private fun bubbleMessageClick(
            onRetry: (Part) -> Unit,
            row: ContentRow
        ) = { onRetry((row as ContentRow.BubbleMessageRow).partWrapper.part) }

        /**
         * When the callback is null, the safe call makes a click do nothing. The cast relies on
         * the FinAnswerRow branch being the only caller.
         */
        private fun finAnswerSourcesClick(
            onSourcesClick: ((List<String>, List<Source>) -> Unit)?,
            row: ContentRow,
            list: List<String>,
        ) {
            onSourcesClick?.invoke(list, (row as ContentRow.FinAnswerRow).part.sources)
        }
    }

    @Composable
    operator fun invoke(
        scope: LazyItemScope,
    ) {
        // The gap depends on the previous row in rows, so the same row can get a different gap at
        // another index.
        val topGap = gapWithPrevious(row, index, rows)
        // With anchorIndex 3, index 5 is anchored and index 2 is not. With a negative anchorIndex,
        // such as -1, the range is empty and no row records its height.
        val isAnchored = anchorIndex in 0..index
        // Modifier order matters here. The top gap is outermost, so recorded heights exclude it.
        // Padding that branches append later is inside the size listener, so it counts toward the
        // stored height.
        val base = Modifier
            .padding(top = topGap.dp)
            .run {
                // A null spec turns off the fade for that direction, so each row kind can appear
                // or vanish instantly.
                val enter = if (shouldFadeInItem(row)) {
                    spring<Float>(stiffness = Spring.StiffnessMediumLow)
                } else {
                    null
                }
                val exit = if (shouldFadeOutItem(row)) {
                    spring<Float>(stiffness = Spring.StiffnessMediumLow)
                } else {
                    null
                }
                // A null placementSpec means rows jump to new positions instead of animating
                // there.
                with(scope) { animateItem(fadeInSpec = enter, placementSpec = null, fadeOutSpec = exit) }
            }
            .then(
                if (isAnchored) {
                    // Only rows from the anchor onwards report their height
                    Modifier.onSizeChanged(
                        remember(row) {
                            { size: IntSize -> recordRowHeight(tailHeights, row, size) }
                        }
                    )
                } else {
                    // An empty Modifier leaves the chain unchanged for rows before the anchor.
                    Modifier
                },
            )
        // Every branch starts from base, so each row kind gets the same gap, fade and height
        // recording before its own modifiers.
        when (row) {
            is ContentRow.AskedAboutRow -> AskedAboutRow(
                modifier = base.fillMaxWidth(),
                part = row.part,
            )

            is ContentRow.BigTicketRow -> BigTicketCard(
                ticketDetailContentState = row.ticketDetailContentState,
                navigateToTicketTab = navigateToTicketDetail,
                isStreaming = true,
                modifier = base,
            )

            is ContentRow.ComposerSuggestionRow -> ComposerSuggestions(
                modifier = base
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                suggestions = row.suggestions,
                onSuggestionClick = onSuggestionClick,
            )

            is ContentRow.QuickRepliesRow -> ReplyOptions(
                modifier = base
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp),
                replies = row.replyOptions,
                onReplyClicked = onReplyClicked,
            )

            is ContentRow.BubbleMessageRow -> BubbleMessageRow(
                part = row.partWrapper.part,
                groupingPosition = row.groupingPosition,
                isAdminOrAltParticipant = row.partWrapper.isAdminOrAltParticipant,
                modifier = base.fillMaxWidth(),
                formattedDate = formattedDateFromLong(row.partWrapper.part.createdAt, context),
                senderMetadata = row.senderMetadata,
                onSubmitAttribute = onSubmitAttribute,
                failedAttributeIdentifiers = row.partWrapper.failedAttributeIdentifiers,
                loadingAttributeIdentifiers = row.partWrapper.loadingAttributeIdentifiers,
                onRetryMediaClicked = onRetryMediaClicked,
                failedMediaUploadData = row.failedMediaUploadData,
                failedMessage = if (row.isFailed) {
                    // The retry lambda is remembered against both the callback and the row, so a
                    // new one is made only when either changes.
                    FailedMessage(
                        failureText = stringResource(R.string.intercom_failed_delivery),
                        onRetry = remember(
                            onRetryMessageClicked,
                            row
                        ) { bubbleMessageClick(onRetryMessageClicked, row) },
                    )
                } else {
                    // When the row has not failed, no failure UI is passed to the bubble.
                    null
                },
                onCreateTicket = onCreateTicket,
            )

            is ContentRow.DayDividerRow -> DayDivider(
                prettyTimestamp = formattedDateForDayDivider(row.timestamp, context),
                modifier = base.fillMaxWidth(),
            )

            is ContentRow.EventRow -> EventRow(
                modifier = base.fillMaxWidth(),
                labelSegments = row.labelSegments,
                avatar = AvatarWrapper(row.avatar),
            )

            is ContentRow.FinAnswerRow -> FinAnswerRow(
                part = row.part,
                groupingPosition = row.groupingPosition,
                modifier = base,
                formattedDate = formattedDateFromLong(row.part.createdAt, context),
                senderMetadata = row.senderMetadata,
                onInlineSourcesClick = remember(onInlineSourcesClick, row) {
                    { ids: List<String> -> finAnswerSourcesClick(onInlineSourcesClick, row, ids) }
                },
                showReportAiAnswerButton = showReportAiAnswerButton,
                onReportAiAnswer = onReportAiAnswer,
            )

            is ContentRow.FinStreamingRow -> FinStreamingIndicator(base)

            is ContentRow.FooterNoticeRow -> {
                // The 4dp vertical padding sits inside the size listener, so a 40px notice is
                // stored as 40px plus 8dp of padding.
                ExpandedFooterNotice(
                    modifier = base.padding(horizontal = 24.dp, vertical = 4.dp),
                    title = row.footerNoticeState.title,
                    subtitle = row.footerNoticeState.subtitle,
                    avatars = row.footerNoticeState.avatars,
                )
            }

            is ContentRow.MergedConversationRow -> {
                // If the description or conversation id is null or empty, nothing is drawn. The
                // size listener then never runs, so no height is stored for this row.
                if (!row.description.isNullOrEmpty() && !row.conversationId.isNullOrEmpty()) {
                    MergedConversationRow(
                        modifier = base,
                        description = row.description,
                        conversationId = row.conversationId,
                        navigateToAnotherConversation = navigateToAnotherConversation,
                    )
                }
            }

            is ContentRow.NewMessagesRow -> {
                NewMessagesRow(
                    modifier = base,
                )
            }

            is ContentRow.NoteCardRow -> NoteCardRow(base, row.part, row.companyName)

            is ContentRow.PostCardRow -> PostCardRow(
                base,
                row.part,
                row.companyName,
            )

            is ContentRow.TeamIntroRow -> TeamIntro(
                introInfo = row.message,
                modifier = base.padding(horizontal = 16.dp),
            )

            is ContentRow.SpecialNoticeRow -> SpecialNotice(
                noticeInfo = row.message,
                modifier = base.padding(horizontal = 16.dp),
            )

            is ContentRow.TicketStatusRow -> TicketStatusRow(
                ticketEventStatus = row.ticketEventStatus,
                ticketStatusText = row.ticketStatusText,
                createdAt = formattedDateFromLong(row.createdAt, context),
                modifier = base.padding(horizontal = 16.dp),
                customStatePrefix = row.customStatePrefix,
                customStateLabel = row.customStateLabel,
            )

            is ContentRow.TypingIndicatorRow -> TypingIndicator(
                modifier = base
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                currentlyTypingState = row.currentlyTypingState,
                avatarSize = 36.dp,
            )
        }
    }
}
