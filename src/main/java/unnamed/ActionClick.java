package unnamed;

import com.calvalio.droid.shared.model.cpp.UserAction;
import com.calvalio.droid.shared.model.cpp.search.SearchResultsActionableCell;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A tap on a search result row: kind 16 sends the row cell's action, kind 17 the swipe action it
 * was made with. A cell without an action sends nothing.
 */
public final class ActionClick implements Function1 {
    public final ActionHandler handler;
    public final Object subject;
    public final byte kind;

    public ActionClick(ActionHandler handler, Object subject, byte kind) {
        this.handler = handler;
        this.subject = subject;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object view) {
        UserAction action = this.kind == 16
                ? ((SearchResultsActionableCell) this.subject).userAction
                : (UserAction) this.subject;
        if (action != null) {
            this.handler.invoke(action, Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
