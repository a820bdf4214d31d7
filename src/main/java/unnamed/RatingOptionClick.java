package unnamed;

import io.intercom.android.sdk.survey.model.SurveyData;

import kotlin.Unit;

/**
 * The click on one option of a survey's rating question (a number or a star): the option's value, as text, is
 * handed to the question's answer listener as the single answer.
 */
public final class RatingOptionClick implements Action0 {
    public final Action1 answerListener;
    public final SurveyData.Step.Question.NumericRatingQuestionModel.RatingOption option;

    public RatingOptionClick(Action1 answerListener, SurveyData.Step.Question.NumericRatingQuestionModel.RatingOption option) {
        this.answerListener = answerListener;
        this.option = option;
    }

    public RatingOptionClick(SurveyData.Step.Question.NumericRatingQuestionModel.RatingOption option, Action1 answerListener) {
        this(answerListener, option);
    }

    @Override
    public Object invoke() {
        this.answerListener.invoke(new TextAnswer(String.valueOf(this.option.getValue())));
        return Unit.INSTANCE;
    }
}
