// Stand-in for the Intercom SDK's merged lambda of its survey text question (io.intercom...questiontype.text.a), kind 1
// only: the text field's focus callback, which, once the field has focus, launches bringIntoView on the field's
// requester in the remembered scope (the scope's context as the recovered field gives it, a LayoutStateHolder).
package io.intercom.android.sdk.survey.ui.questiontype.text;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import unnamed.Action1;
import unnamed.BringIntoViewHelper;
import unnamed.FocusStateInfo;
import unnamed.LayoutStateHolder;

public final class a implements Action1<Object> {
    private final LayoutStateHolder scope;
    private final BringIntoViewHelper requester;
    private final byte kind;

    public a(LayoutStateHolder scope, BringIntoViewHelper requester, byte kind) {
        this.scope = scope;
        this.requester = requester;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object focusState) {
        if (((FocusStateInfo) focusState).getHasFocus()) {
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(scope.getLayoutState()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (s, continuation) -> requester.bringIntoView((Continuation<? super Unit>) continuation));
        }
        return Unit.INSTANCE;
    }
}
