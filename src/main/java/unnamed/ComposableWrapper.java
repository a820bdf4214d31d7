/*
 * Packs the arguments of one of five composable calls so the call can be replayed later through
 * invoke with a composer and an Integer. The kind byte picks the target: 3 renders a transit
 * segment, 2 calls d in the preview ui package, 1 draws a drop-down survey question, 0 calls
 * BackdropStyle.render, and any other value draws an upload-file question. Each branch passes the
 * modifier and the five stored arguments in its own order, then the composer, the adjusted changed
 * flags and the stored flags, and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import sydeto.java.src.TripDetailsTransitSegment;

import io.intercom.android.sdk.m5.preview.data.IntercomPreviewArgs;
import io.intercom.android.sdk.survey.model.SurveyData;

import kotlin.Unit;

public final class ComposableWrapper implements BinaryInvoker
{
    /**
     * Changed-state bits captured when the wrapper was built; each replay sets the low bit before
     * ComposeUtils2.updateChangedFlags adjusts them.
     */
    public final int changedFlags;
    /**
     * Both constructors narrow this to a byte, so only the low 8 bits survive: 300 is stored as
     * 44.
     */
    public final byte flags;
    /**
     * Untyped slots whose expected types depend on kind; a mismatch shows up only as a
     * ClassCastException when invoke casts them.
     */
    public final Object arg1, arg2, arg3, arg4;
    public final Modifier3 modifier;
    public final FunctionBase arg5;
    public final byte kind;
    
    /**
     * Transit-segment form with kind fixed at 3. The segment goes in arg1, the Function0 in arg2
     * and the three actions in arg3, arg4 and arg5, which are the slots the case 3 branch reads
     * back.
     */
    public ComposableWrapper(final TripDetailsTransitSegment segment, final Function0 transitSegment, final Action1 action1, final Action1 action2, final Modifier3 modifier3, final Action1 action3, final int changedFlags, final int flags) {
        this.kind = 3;
        this.arg1 = segment;
        this.arg2 = transitSegment;
        this.arg3 = action1;
        this.arg4 = action2;
        this.modifier = modifier3;
        this.arg5 = action3;
        this.changedFlags = changedFlags;
        this.flags = (byte)flags;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            case 3: {
                final Composer composer = (Composer)o;
                ((Integer)o2).getClass();
                UiComposables.renderTransitSegment((TripDetailsTransitSegment)this.arg1, (Function0)this.arg2, (Action1)this.arg3, (Action1)this.arg4, this.modifier, (Action1)this.arg5, composer, ComposeUtils2.updateChangedFlags(this.changedFlags | 0x1), this.flags);
                return Unit.INSTANCE;
            }
            case 2: {
                final Composer composer2 = (Composer)o;
                ((Integer)o2).getClass();
                io.intercom.android.sdk.m5.preview.ui.c.d(this.modifier, (IntercomPreviewArgs)this.arg1, (io.intercom.android.sdk.m5.preview.viewmodel.a)this.arg2, (Action1)this.arg3, (Action1)this.arg4, (Action1)this.arg5, composer2, ComposeUtils2.updateChangedFlags(this.changedFlags | 0x1), this.flags);
                return Unit.INSTANCE;
            }
            case 1: {
                final Composer composer3 = (Composer)o;
                ((Integer)o2).getClass();
                DropDownQuestionComposables.DropDownQuestion(this.modifier, (SurveyData.Step.Question.DropDownQuestionModel)this.arg1, (TextFieldValueHolder)this.arg2, (Action1)this.arg3, (SurveyColors)this.arg4, (BinaryInvoker)this.arg5, composer3, ComposeUtils2.updateChangedFlags(this.changedFlags | 0x1), this.flags);
                return Unit.INSTANCE;
            }
            case 0: {
                final Composer composer4 = (Composer)o;
                ((Integer)o2).getClass();
                BackdropStyle.render(this.modifier, (ColorSpec)this.arg1, (ReceiverFunction)this.arg2, (androidx.compose.material3.b)this.arg3, (androidx.compose.foundation.BorderStroke)this.arg4, (androidx.compose.runtime.internal.a)this.arg5, composer4, ComposeUtils2.updateChangedFlags(this.changedFlags | 0x1), this.flags);
                return Unit.INSTANCE;
            }
            // Reached for kind 4 and for any other value outside 0 to 3.
            default: {
                final Composer composer5 = (Composer)o;
                ((Integer)o2).getClass();
                UploadFileQuestionComposables.UploadFileQuestion(this.modifier, (SurveyData.Step.Question.UploadFileQuestionModel)this.arg1, (TextFieldValueHolder)this.arg2, (Action1)this.arg3, (Action1)this.arg4, (BinaryInvoker)this.arg5, composer5, ComposeUtils2.updateChangedFlags(this.changedFlags | 0x1), this.flags);
                return Unit.INSTANCE;
            }
        }
    }
    
    /**
     * General form for the other kinds. The caller chooses kind and must put each argument in the
     * slot its branch reads; for example, kind 1 expects a drop-down question model in arg1 and
     * survey colors in arg4.
     */
    public ComposableWrapper(final Modifier3 modifier3, final Object arg1, final Object arg2, final Object arg3, final Object arg4, final FunctionBase arg5, final int changedFlags, final int flags, final byte kind) {
        this.kind = kind;
        this.modifier = modifier3;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
        this.changedFlags = changedFlags;
        this.flags = (byte)flags;
    }
}
