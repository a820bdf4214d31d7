/*
 * Stores the arguments of one of two composable calls and replays that call when invoke receives a
 * Composer. Each constructor picks the call through kind. Both calls share generic Object slots,
 * so invoke casts each slot back to the type that its constructor stored. Only modifier, trailing,
 * changed and defaults are typed the same way for both calls.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import io.intercom.android.sdk.survey.model.SurveyData;

import kotlin.Unit;

public final class ComposableLambda3 implements BinaryInvoker {
    /**
     * 1 is set by the text-question constructor and 0 by the top-bar constructor. invoke sends
     * every value other than 0 to the text-question branch.
     */
    public final byte kind;
    /**
     * For kind 1, subject holds the question, label the current text, colors the text-field
     * colors, style the field type and detail the focus callback. For kind 0, these slots hold
     * onBackPressed, the title, the background color, the button colors and the content. If a slot
     * were read under the wrong kind, its cast would throw ClassCastException.
     */
    public final Object subject;
    public final Object label;
    public final Modifier3 modifier;
    public final BinaryInvoker trailing;
    public final Object colors;
    public final Object style;
    public final Object detail;
    /**
     * Holds onCurrentTextValueChange for kind 1 and horizontalAlignment for kind 0, so both must
     * be kotlin.Function instances.
     */
    public final kotlin.Function action;
    public final int changed;
    /**
     * Keeps only the low 16 bits of defaultsDirty.
     */
    public final short defaults;

    /**
     * Builds the kind 1 form, which invoke forwards to ShortTextQuestion.render.
     */
    public ComposableLambda3(Modifier3 modifier, SurveyData.Step.Question.ShortTextQuestionModel question, TextFieldValueHolder currentText, Action1 onCurrentTextValueChange, TextFieldColors colors, TextFieldType type, Action1 focusChanged, BinaryInvoker imeAction, int changed, int defaultsDirty) {
        this.kind = (byte) 1;
        this.modifier = modifier;
        this.subject = question;
        this.label = currentText;
        this.action = onCurrentTextValueChange;
        this.colors = colors;
        this.style = type;
        this.detail = focusChanged;
        this.trailing = imeAction;
        this.changed = changed;
        this.defaults = (short) defaultsDirty;
    }

    /**
     * Builds the kind 0 form, which invoke forwards to TopBar.render.
     */
    public ComposableLambda3(Function0 onBackPressed, androidx.compose.runtime.internal.a title, Modifier3 modifier, BinaryInvoker imeAction, ColorSpec backgroundColor, ButtonColors buttonColors, LayoutSpec content, androidx.compose.runtime.internal.a horizontalAlignment, int changed, int defaultsDirty) {
        this.kind = (byte) 0;
        this.subject = onBackPressed;
        this.label = title;
        this.modifier = modifier;
        this.trailing = imeAction;
        this.colors = backgroundColor;
        this.style = buttonColors;
        this.detail = content;
        this.action = horizontalAlignment;
        this.changed = changed;
        this.defaults = (short) defaultsDirty;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj2 is never read in either branch, and both branches return Unit.INSTANCE.
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                Function0 onBackPressed = (Function0) this.subject;
                androidx.compose.runtime.internal.a title = (androidx.compose.runtime.internal.a) this.label;
                ColorSpec backgroundColor = (ColorSpec) this.colors;
                ButtonColors buttonColors = (ButtonColors) this.style;
                LayoutSpec content = (LayoutSpec) this.detail;
                androidx.compose.runtime.internal.a horizontalAlignment = (androidx.compose.runtime.internal.a) this.action;
                Composer composer = (Composer) obj;
                // The lowest bit of changed is set before spreadBits; for example, changed 6
                // becomes 7. The kind 1 branch does the same.
                int flags = ComposeUtils2.spreadBits(this.changed | 1);
                TopBar.render(onBackPressed, title, this.modifier, this.trailing, backgroundColor, buttonColors, content, horizontalAlignment, composer, flags, this.defaults);
                return unit;
            }
            default: {
                SurveyData.Step.Question.ShortTextQuestionModel question = (SurveyData.Step.Question.ShortTextQuestionModel) this.subject;
                TextFieldValueHolder currentText = (TextFieldValueHolder) this.label;
                Action1 onCurrentTextValueChange = (Action1) this.action;
                TextFieldColors textColors = (TextFieldColors) this.colors;
                TextFieldType type = (TextFieldType) this.style;
                Action1 focusChanged = (Action1) this.detail;
                Composer composer = (Composer) obj;
                int flags = ComposeUtils2.spreadBits(this.changed | 1);
                ShortTextQuestion.render(this.modifier, question, currentText, onCurrentTextValueChange, textColors, type, focusChanged, this.trailing, composer, flags, this.defaults);
                return unit;
            }
        }
    }
}
