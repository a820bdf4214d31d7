package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowColumnKt;
import androidx.compose.ui.Alignment;

import io.intercom.android.sdk.survey.model.SurveyData;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The emoji row of a survey's rating question, in its lowered form. */
public final class EmojiRating {
    private EmojiRating() {
    }

    /**
     * The options side by side, each its value in words, clickable: a tap hands the option's value
     * to the answer listener as the single answer (as a numbered option's click does). The emoji
     * themselves are not drawn.
     */
    public static final void render(final ArrayList options, final TextFieldValueHolder answer, final Action1 answerListener,
            Composer composer, final int changed) {
        final Composer restartComposer = composer.startRestartGroup(-1985104331);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= restartComposer.changedInstance(options) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.changed(answer) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.changedInstance(answerListener) ? 256 : 128;
        }
        if (restartComposer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            RowColumnKt.Row(ModifierCompanion.INSTANCE, Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterVertically(), scope -> {
                for (Object element : options) {
                    SurveyData.Step.Question.NumericRatingQuestionModel.RatingOption option =
                            (SurveyData.Step.Question.NumericRatingQuestionModel.RatingOption) element;
                    Modifier3 optionModifier = ClickableModifiers.clickable(ModifierCompanion.INSTANCE, true, null, null, null,
                            new RatingOptionClick(answerListener, option), 0);
                    Texts.text(String.valueOf(option.getValue()), optionModifier, 0L, 0L, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, null, restartComposer, 0, 0, 0);
                }
                return Unit.INSTANCE;
            });
        } else {
            restartComposer.skipToGroupEnd();
        }
        ComposeScopeUpdate scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2<Object, Object, Object>) (nextComposer, force) -> {
                render(options, answer, answerListener, (Composer) nextComposer, changed | 1);
                return Unit.INSTANCE;
            });
        }
    }
}
