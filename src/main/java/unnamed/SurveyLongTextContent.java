/*
 * Stores the arguments for one of two composable calls and replays them when invoked with a
 * composer. The first constructor fixes kind 0 and forwards a Long selection, together with input,
 * time, format, limits, color and content settings, to androidx.compose.material3.h.a. The second
 * constructor fixes kind 1 and forwards a long-text survey question to
 * LongTextQuestionComposables.LongTextQuestion. The shared Object fields hold different types per
 * kind, and invoke casts them back; each branch hands a fixed mask to ComposeUtils2.spreadBits.
 */
package unnamed;

import io.intercom.android.sdk.survey.model.SurveyData;

import kotlin.Unit;

public final class SurveyLongTextContent implements BinaryInvoker {
    public final byte kind;
    /**
     * Holds the Long selection for kind 0 and the Modifier3 for kind 1. The following fields pair
     * up the same way: InputConfig or the question model, StructTimeDict or TextFieldValueHolder,
     * FormatContext or TextInputColors, LimitsSpec or TextFieldType, ActionColors or an Action1,
     * and ContentConfig or a BinaryInvoker.
     */
    public final Object question;
    /**
     * The only action typed the same for both kinds; it is passed to whichever call invoke makes.
     */
    public final Action1 onTextChange;
    public final Object model;
    public final Object state;
    public final Object colors;
    public final Object shape;
    public final Object onAction;
    public final Object content;

    public SurveyLongTextContent(final Long selection, final Action1 onTextChange, final InputConfig model, final StructTimeDict state, final FormatContext colors, final LimitsSpec shape, final ActionColors onAction, final ContentConfig content, final int changed) {
        this.kind = 0;
        this.question = selection;
        this.onTextChange = onTextChange;
        this.model = model;
        this.state = state;
        this.colors = colors;
        this.shape = shape;
        this.onAction = onAction;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object content = this.content;
        Object onAction = this.onAction;
        Object shape = this.shape;
        Object colors = this.colors;
        Object state = this.state;
        Object model = this.model;
        Object question = this.question;
        switch (kind) {
            case 0:
                {
                    // These casts match the types the first constructor stored, because that
                    // constructor is the only one that sets kind 0.
                    Long selection = (Long) question;
                    InputConfig inputConfig = (InputConfig) model;
                    StructTimeDict timeDict = (StructTimeDict) state;
                    FormatContext formatContext = (FormatContext) colors;
                    LimitsSpec limits = (LimitsSpec) shape;
                    ActionColors actionColors = (ActionColors) onAction;
                    ContentConfig contentConfig = (ContentConfig) content;
                    UiComposer composer = (UiComposer) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = ComposeUtils2.spreadBits(1);
                    androidx.compose.material3.h.a(selection, onTextChange, inputConfig, timeDict, formatContext, limits, actionColors, contentConfig, composer, flags);
                    return unit;
                }
            default:
                {
                    Modifier3 modifier = (Modifier3) question;
                    SurveyData.Step.Question.LongTextQuestionModel questionModel = (SurveyData.Step.Question.LongTextQuestionModel) model;
                    TextFieldValueHolder valueHolder = (TextFieldValueHolder) state;
                    TextInputColors textColors = (TextInputColors) colors;
                    TextFieldType fieldType = (TextFieldType) shape;
                    Action1 action = (Action1) onAction;
                    BinaryInvoker contentInvoker = (BinaryInvoker) content;
                    UiComposer composer = (UiComposer) composerArg;
                    ((Integer) changedArg).getClass();
                    // 12582913 is 0xC00001, so bit 0 and bits 22 and 23 are set before spreading;
                    // the kind 0 branch sets bit 0 alone.
                    int flags = ComposeUtils2.spreadBits(12582913);
                    LongTextQuestionComposables.LongTextQuestion(modifier, questionModel, valueHolder, onTextChange, textColors, fieldType, action, contentInvoker, composer, flags);
                    return unit;
                }
        }
    }

    public SurveyLongTextContent(final Modifier3 question, final SurveyData.Step.Question.LongTextQuestionModel questionModel, final TextFieldValueHolder state, final Action1 onTextChange, final TextInputColors colors, final TextFieldType shape, final Action1 onAction, final BinaryInvoker content, final int changed) {
        this.kind = 1;
        this.question = question;
        this.model = questionModel;
        this.state = state;
        this.onTextChange = onTextChange;
        this.colors = colors;
        this.shape = shape;
        this.onAction = onAction;
        this.content = content;
    }
}
