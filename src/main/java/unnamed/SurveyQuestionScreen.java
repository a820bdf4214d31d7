/*
 * Composes one survey question. It reads the question's title, description and required flag, and
 * collects the error blocks of the first media item in an error state. It then hands everything to
 * SurveyBlockList.renderSurveyBlocks. As a restartable group it can be skipped when no input
 * changed, and re-run later with the same arguments.
 */
package unnamed;

import io.intercom.android.sdk.survey.model.SurveyData;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class SurveyQuestionScreen {
    public static final void renderQuestion(io.intercom.android.sdk.survey.a questionState, SurveyStyle surveyStyle, long color, Composer composer, int changed) {
        List errorBlocks;
        questionState.getClass();
        SurveyData.Step.Question.QuestionModel questionModel = questionState.a_3;
        surveyStyle.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(43160084);
        // Each argument adds a changed or an unchanged bit: 4 or 2 for questionState, 32 or 16 for
        // surveyStyle, 256 or 128 for color. When all three are unchanged, those bits sum to 146,
        // which matches the 0x93 mask provided bit 0 is clear, and the group may be skipped.
        int i2 = changed | (composerImpl.changedInstance(questionState) ? 4 : 2) | (composerImpl.changed(surveyStyle) ? 32 : 16) | (composerImpl.changedLong(color) ? 256 : 128);
        if ((i2 & 0x93) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            TextFieldValueHolder valueHolder = questionState.b();
            MediaItemList mediaItemList = null;
            if (valueHolder instanceof MediaItemList) {
                mediaItemList = (MediaItemList) valueHolder;
            }
            if (mediaItemList != null) {
                Object found = null;
                // Only the first item in an error state counts. When there is no such item, or the
                // value is not a MediaItemList, the result is an empty list.
                for (Object item : mediaItemList.mediaItems) {
                    if (((MediaItem) item).getState() instanceof ErrorState2) {
                        found = item;
                        break;
                    }
                }
                MediaItem errorItem = (MediaItem) found;
                if (errorItem != null) {
                    MediaItemState state = errorItem.getState();
                    state.getClass();
                    errorBlocks = (List) ((ErrorState2) state).error.blocks;
                } else {
                    errorBlocks = EmptyList.INSTANCE;
                }
            } else {
                errorBlocks = EmptyList.INSTANCE;
            }
            // Shifting by 9 moves surveyStyle's bits into the 0xe000 mask and color's bits into
            // 0x70000. For example, 32 becomes 0x4000 and 256 becomes 0x20000.
            int i3 = i2 << 9;
            SurveyBlockList.renderSurveyBlocks(questionModel.getTitle(), questionModel.getDescription(), questionModel.isRequired(), questionState.c(), surveyStyle, color, ComposableLambdas.rememberLambda(1052404026, composerImpl, new ComposableContent(errorBlocks, (byte) 13)), null, composerImpl, (i3 & 0xe000) | 0x180000 | (i3 & 0x70000), 128);
        }
        ComposeScopeUpdate scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The scope is given a RestartBlock built from the original arguments and the caller's
            // changed flags.
            scope.block = new RestartBlock(questionState, surveyStyle, color, changed, (byte) 8);
        }
    }
}
