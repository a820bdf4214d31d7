/*
 * Composable body that renders one survey question. It reads the question model from the survey
 * state and passes its title, description, required flag and text field type to
 * renderSurveyBlocks. The answer handler and step number captured at construction go with them.
 */
package unnamed;

import io.intercom.android.sdk.blocks.lib.models.Block;
import io.intercom.android.sdk.survey.model.SurveyData;

import java.util.List;

import kotlin.Unit;

public final class SurveyQuestionLambda
implements BinaryInvoker {
    public final io.intercom.android.sdk.survey.a surveyState;
    public final AnswerHandler onAnswer;
    public final long stepNumber;

    public SurveyQuestionLambda(io.intercom.android.sdk.survey.a surveyState, AnswerHandler onAnswer, long stepNumber) {
        this.surveyState = surveyState;
        this.onAnswer = onAnswer;
        this.stepNumber = stepNumber;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ComposerImpl composerImpl;
        // When the changed bits' low two bits equal 2 and the composer reports skipping, the group
        // is skipped and nothing is rendered again.
        if ((((Number)object2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl)composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            io.intercom.android.sdk.survey.a state = this.surveyState;
            SurveyData.Step.Question.QuestionModel questionModel = state.a_3;
            List<Block.Builder> list = questionModel.getTitle();
            ResolvableText resolvableText = questionModel.getDescription();
            boolean bl = questionModel.isRequired();
            // Supplied by c() on the state; passed on as the field type.
            TextFieldType textFieldType = state.c();
            SurveyData.Step.Question.ShortTextQuestionModel shortTextQuestionModel = questionModel instanceof SurveyData.Step.Question.ShortTextQuestionModel ? (SurveyData.Step.Question.ShortTextQuestionModel)questionModel : null;
            // A title string resource exists only for short-text questions; every other question
            // type passes null.
            Integer n2 = shortTextQuestionModel != null ? shortTextQuestionModel.getTitleStringRes() : null;
            // The trailing 0 and 64 are passed through to renderSurveyBlocks unchanged.
            SurveyBlockList.renderSurveyBlocks(list, resolvableText, bl, textFieldType, this.onAnswer, this.stepNumber, null, n2, composer, 0, 64);
        }
        return Unit.INSTANCE;
    }
}
