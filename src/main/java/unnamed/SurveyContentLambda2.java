/*
 * Two-argument composable whose kind selects what it renders. It shares one long field
 * (delayMillis) and two untyped fields, payload and extra, whose types depend on the kind. Kind 0
 * wraps a content slot with the delayMillis value and the current typography text style. Kind 1
 * renders a survey question. Kind 2 draws a button with a remembered click handler and a text
 * label. Any other kind forwards the long, a text style and a nested invoker to a material3
 * helper. Every branch returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class SurveyContentLambda2 implements BinaryInvoker {
    public final byte kind;
    public final long delayMillis;
    public final Object payload;
    public final Object extra;

    public SurveyContentLambda2(long delayMillis, Object payload, Object extra, byte kind) {
        this.kind = kind;
        this.delayMillis = delayMillis;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * Fixes kind at 1 and stores the survey as payload and the params as extra, matching the casts
     * in case 1.
     */
    public SurveyContentLambda2(io.intercom.android.sdk.survey.a survey, SurveyUiParams params, long delayMillis) {
        this(delayMillis, survey, params, (byte) 1);
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Unit unit = Unit.INSTANCE;
        byte kind = this.kind;
        // z is reset on each call, so the flag from one invocation never carries into the next.
        boolean z = false;
        Object extra = this.extra;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                Composer composer2 = (Composer) composer;
                int intValue = ((Number) changed).intValue();
                // When the low two bits equal 2, z stays false and the composer may skip. For
                // example, 2 can skip, while 0, 1 or 3 force execution.
                if ((intValue & 3) != 2) {
                    z = true;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer2;
                if (composerImpl.shouldExecute(intValue & 1, z)) {
                    TextStyle textStyle = ((TypographyTheme) composerImpl.consume(TypographyLocal.current)).textStyle;
                    // The slot lambda is created through composableLambda with a fixed key, so one
                    // instance is kept across recompositions; 384 is passed as the changed mask.
                    ContentStyleProvider.provide(this.delayMillis, textStyle, ComposableLambdas.composableLambda(417635459, composerImpl, new ContentSlotLambda((ContentPadding2) payload, (Function3) extra, (byte) 4)), composerImpl, 384);
                    break;
                } else {
                    composerImpl.skipToGroupEnd();
                    break;
                }
            case 1:
                Composer composer3 = (Composer) composer;
                // Unlike the other kinds, this one checks isSkipping directly and returns early.
                // renderQuestion always receives 0 as its changed mask.
                if ((((Number) changed).intValue() & 3) == 2) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer3;
                    if (composerImpl2.isSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return unit;
                    }
                }
                SurveyQuestionScreen.renderQuestion((io.intercom.android.sdk.survey.a) payload, (SurveyUiParams) extra, this.delayMillis, composer3, 0);
                return unit;
            case 2:
                Composer composer4 = (Composer) composer;
                int intValue2 = ((Number) changed).intValue();
                ButtonAction action = (ButtonAction) payload;
                if ((intValue2 & 3) != 2) {
                    z = true;
                }
                ComposerImpl composerImpl3 = (ComposerImpl) composer4;
                if (!composerImpl3.shouldExecute(intValue2 & 1, z)) {
                    composerImpl3.skipToGroupEnd();
                    break;
                } else {
                    ButtonSpec defaultSpec = ButtonColorDefaults.defaultSpec;
                    ColorSet colors = ButtonColorDefaults.colors(0L, this.delayMillis, composerImpl3, 13);
                    // The click handler is rebuilt only when the action changed or nothing has
                    // been remembered yet (the EMPTY sentinel). Otherwise the same handler
                    // instance is reused.
                    boolean actionChanged = composerImpl3.changed(action);
                    Object onClick = composerImpl3.rememberedValue();
                    if (actionChanged || onClick == ComposerSentinel.EMPTY) {
                        onClick = new ButtonClickLambda(action, (byte) 1);
                        composerImpl3.updateRememberedValue(onClick);
                    }
                    // The label is a composable lambda built from extra, cast to String.
                    androidx.compose.material3.a.e((Function0) onClick, null, false, null, colors, null, ComposableLambdas.composableLambda(521110564, composerImpl3, new TextLabelLambda((String) extra, (byte) 4)), composerImpl3, 805306368, 494);
                    break;
                }
            default:
                Composer composer5 = (Composer) composer;
                int intValue3 = ((Number) changed).intValue();
                if ((intValue3 & 3) != 2) {
                    z = true;
                }
                ComposerImpl composerImpl4 = (ComposerImpl) composer5;
                if (composerImpl4.shouldExecute(intValue3 & 1, z)) {
                    // For this kind, payload must be a TextStyle and extra a BinaryInvoker; a
                    // value of another type throws ClassCastException.
                    androidx.compose.material3.internal.b.b(this.delayMillis, (TextStyle) payload, (BinaryInvoker) extra, composerImpl4, 0);
                    break;
                } else {
                    composerImpl4.skipToGroupEnd();
                    break;
                }
        }
        return unit;
    }
}
