/*
 * Holds the arguments of one composable call under generic names, plus a kind; invoke switches on
 * the kind and passes them back, in order, with the composer it is handed.
 */
package unnamed;

import io.intercom.android.sdk.survey.model.SurveyData;

import kotlin.Unit;

/** Restart block of several composables, by kind (4 SurveyNumericRatingQuestion.renderNumericRatingQuestion): composes the kind's composable again with the captured arguments. */
public final class ComposableRestarter implements BinaryInvoker {
    public final Modifier3 arg0;
    public final SurveyData.Step.Question.NumericRatingQuestionModel arg1;
    public final TextFieldValueHolder arg2;
    public final Action1 arg3;
    public final TextFieldColors arg4;
    public final BinaryInvoker arg5;
    /**
     * The changed flags of the captured call.
     */
    public final int arg6;
    public final byte kind;

    public ComposableRestarter(Modifier3 arg0, SurveyData.Step.Question.NumericRatingQuestionModel arg1, TextFieldValueHolder arg2, Action1 arg3, TextFieldColors arg4, BinaryInvoker arg5, int arg6, byte kind) {
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
        this.arg6 = arg6;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        ((Integer) o2).intValue();
        // Only kind 4 has a case; any other kind composes nothing and returns Unit.
        switch (this.kind) {
            case 4:
                // Bit 1 forces the survey question to recompose rather than skip; the new changed
                // value in o2 is unboxed but not used.
                SurveyNumericRatingQuestion.renderNumericRatingQuestion(this.arg0, this.arg1, this.arg2, this.arg3, this.arg4, this.arg5, (Composer) o, ComposeUtils2.spreadBits(this.arg6 | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
