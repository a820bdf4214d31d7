/*
 * Holds every argument for one call to PartRenderer.render, and re-issues that call whenever it is
 * invoked with a Composer. The captured values are fixed at construction, so each invocation
 * renders from the same inputs; only the Composer changes between calls.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import io.intercom.android.sdk.models.AiAnswerInfo;

import java.util.ArrayList;

import kotlin.Unit;

public final class AiAnswerLambda
implements BinaryInvoker {
    public final ArrayList items;
    public final String text;
    public final Modifier3 sender;
    public final String conversationId;
    public final Long timestamp;
    public final AiAnswerInfo answerInfo;
    public final boolean anonymous;
    public final Function0 modifier;
    public final boolean loading;
    /**
     * Passed through spreadBits with its lowest bit forced on before reaching render.
     */
    public final int flags;
    /**
     * Narrowed from the int constructor argument, which keeps only the low 16 bits: 70000 becomes
     * 4464.
     */
    public final short style;

    public AiAnswerLambda(ArrayList items, String text, Modifier3 sender, String conversationId, Long timestamp, AiAnswerInfo answerInfo, boolean anonymous, Function0 modifier, boolean loading, int flags, int style) {
        this.items = items;
        this.text = text;
        this.sender = sender;
        this.conversationId = conversationId;
        this.timestamp = timestamp;
        this.answerInfo = answerInfo;
        this.anonymous = anonymous;
        this.modifier = modifier;
        this.loading = loading;
        this.flags = flags;
        this.style = (short)style;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Integer)object2).getClass();
        int n = ComposeUtils2.spreadBits(this.flags | 1);
        PartRenderer.render(this.items, this.text, this.sender, this.conversationId, this.timestamp, this.answerInfo, this.anonymous, this.modifier, this.loading, composer, n, this.style);
        return Unit.INSTANCE;
    }
}
