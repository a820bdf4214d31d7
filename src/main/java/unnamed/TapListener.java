package unnamed;

import android.view.View;

import com.calvalio.droid.shared.model.cpp.UserAction;

/** A view click listener that sends the captured user action to the action callback. */
public final class TapListener implements View.OnClickListener {
    public final Action1 action;
    public final UserAction userAction;
    public final byte kind;

    public TapListener(Action1 action, UserAction userAction, byte kind) {
        this.action = action;
        this.userAction = userAction;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        this.action.invoke(this.userAction);
    }
}
