/*
 * Packs the arguments of one of several Compose screens into a single lambda-like object that
 * Compose can call again with a Composer. Each constructor records a variant number and stores its
 * arguments in six generic Object slots. invoke switches on that variant, casts the slots back to
 * the types that screen expects, and calls its composable. The same slot can hold different kinds
 * of values depending on the variant, so the slot mapping in each constructor must match the casts
 * in its case.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import sydeto.java.src.FollowETA;

import io.intercom.android.sdk.m5.conversation.ui.components.composer.CameraInputType;
import io.intercom.android.sdk.survey.model.SurveyData;

import kotlin.Unit;

public final class ComposableTask implements BinaryInvoker {
    /**
     * Chooses the branch in invoke: 0 camera input, 1 composer model, 2 follow-ETA screen, 3 to 5
     * survey questions, 6 and any other value the default branch.
     */
    public final byte variant;
    public final Object subject;
    public final Object primary;
    public final Object secondary;
    public final Object detail;
    public final Object handler;
    public final Object extra;

    public ComposableTask(Modifier3 modifier, CameraInputType cameraInputType, Action1 action, Function0 primary, Function0 secondary, androidx.compose.runtime.internal.a content, int changed) {
        this.variant = 0;
        this.subject = modifier;
        this.detail = cameraInputType;
        this.handler = action;
        this.primary = primary;
        this.secondary = secondary;
        this.extra = content;
    }

    /**
     * The caller supplies the variant; only 3, 4 and 5 match the survey question renderers whose
     * casts fit this slot layout, and detail must be the matching question model subtype.
     */
    public ComposableTask(Modifier3 modifier, SurveyData.Step.Question.QuestionModel questionModel, TextFieldValueHolder textFieldValueHolder, Action1 action, TextFieldColors textFieldColors, BinaryInvoker content, int changed, byte variant) {
        this.variant = variant;
        this.subject = modifier;
        this.detail = questionModel;
        this.primary = textFieldValueHolder;
        this.handler = action;
        this.secondary = textFieldColors;
        this.extra = content;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Unit result = Unit.INSTANCE;
        switch (variant) {
            case 0:
                ListenerHolder.show((Modifier3) this.subject, (CameraInputType) this.detail, (Action1) this.handler, (Function0) this.primary, (Function0) this.secondary, (androidx.compose.runtime.internal.a) this.extra, (Composer) composer, ComposeUtils2.spreadBits(196657));
                return result;
            case 1:
                ComposableRenderer.render((ComposerModel) this.subject, (Function0) this.primary, (Function0) this.secondary, (Function0) this.detail, (Action1) this.handler, (Action1) this.extra, (Composer) composer, ComposeUtils2.spreadBits(1));
                return result;
            case 2:
                // For this variant the view model sits in secondary and the lambda in primary,
                // which matches how the constructor at the bottom of the class fills them.
                com.calvalio.droid.follow_eta.FollowETAScreenKt.FollowETACompose((FollowETA) this.subject, (SummaryData) this.detail, (com.calvalio.droid.shared.view_model.TransitLocationViewModel) this.secondary, (Function0) this.primary, (Action1) this.handler, (Action1) this.extra, (Composer) composer, ComposeUtils2.spreadBits(513));
                return result;
            case 3:
                MultipleChoiceQuestion.render((Modifier3) this.subject, (SurveyData.Step.Question.MultipleChoiceQuestionModel) this.detail, (TextFieldValueHolder) this.primary, (Action1) this.handler, (TextFieldColors) this.secondary, (BinaryInvoker) this.extra, (Composer) composer, ComposeUtils2.spreadBits(196609));
                return result;
            case 4:
                SurveyNumericRatingQuestion.renderNumericRatingQuestion((Modifier3) this.subject, (SurveyData.Step.Question.NumericRatingQuestionModel) this.detail, (TextFieldValueHolder) this.primary, (Action1) this.handler, (TextFieldColors) this.secondary, (BinaryInvoker) this.extra, (Composer) composer, ComposeUtils2.spreadBits(196609));
                return result;
            case 5:
                SingleChoiceQuestion.render((Modifier3) this.subject, (SurveyData.Step.Question.SingleChoiceQuestionModel) this.detail, (TextFieldValueHolder) this.primary, (Action1) this.handler, (TextFieldColors) this.secondary, (BinaryInvoker) this.extra, (Composer) composer, ComposeUtils2.spreadBits(196609));
                return result;
            default:
                // Reached by variant 6 and any other unmatched variant; the slots must hold
                // Strings except subject, otherwise the casts throw.
                androidx.glance.appwidget.protobuf.z.f((String) this.detail, (String) this.handler, (String) this.primary, (Modifier3) this.subject, (String) this.secondary, (String) this.extra, (Composer) composer, ComposeUtils2.spreadBits(1));
                return result;
        }
    }

    /**
     * Sets variant 2 and stores the view model in secondary so that case 2 can cast it back.
     */
    public ComposableTask(FollowETA followETA, SummaryData summaryData, com.calvalio.droid.shared.view_model.TransitLocationViewModel viewModel, Function0 primary, Action1 action, Action1 extraAction, int changed) {
        this.variant = 2;
        this.subject = followETA;
        this.detail = summaryData;
        this.secondary = viewModel;
        this.primary = primary;
        this.handler = action;
        this.extra = extraAction;
    }

    /**
     * Sets variant 6. The strings are spread over detail, handler, primary, secondary and extra in
     * the order the default branch reads them.
     */
    public ComposableTask(String first, String second, String third, Modifier3 modifier, String fourth, String fifth, int changed) {
        this.variant = 6;
        this.detail = first;
        this.handler = second;
        this.primary = third;
        this.subject = modifier;
        this.secondary = fourth;
        this.extra = fifth;
    }

    public ComposableTask(ComposerModel model, Function0 primary, Function0 secondary, Function0 tertiary, Action1 action, Action1 extraAction, int changed) {
        this.variant = 1;
        this.subject = model;
        this.primary = primary;
        this.secondary = secondary;
        this.detail = tertiary;
        this.handler = action;
        this.extra = extraAction;
    }
}
