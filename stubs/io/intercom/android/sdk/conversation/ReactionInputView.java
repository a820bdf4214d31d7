// Stand-in for the Intercom SDK: io.intercom.android.sdk.conversation.ReactionInputView, the row of
// reactions under a conversation part. It keeps the reactions and listener it is given; nothing is drawn.
package io.intercom.android.sdk.conversation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.List;

public class ReactionInputView extends LinearLayout {
    public List<?> reactions;
    public Object listener;

    public ReactionInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ReactionInputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /** Shows reactions and tells listener of the one picked (obfuscated name). */
    public void d(List<?> reactions, Object listener) {
        this.reactions = reactions;
        this.listener = listener;
    }
}
