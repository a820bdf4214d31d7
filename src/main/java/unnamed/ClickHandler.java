package unnamed;

import android.view.View;

/**
 * A list cell's click listener; kind picks what the click sends. Kind 6 sends a hidden title cell
 * to its holder's listener, kind 12 an alert and kind 13 the alert image's user action to the alert
 * holder's listener. Kind 2 sends an agency selector cell to its holder's listener, kind 4 a Royale
 * banner's user action to its holder's callback, and kind 15 a switch item to its row holder's listener.
 */
public final class ClickHandler implements View.OnClickListener {
    public final Object first;
    public final Object second;
    public final byte kind;

    public ClickHandler(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 2:
                ((AgencySelectorViewHolder) this.first).listener.invoke(this.second);
                return;
            case 4:
                ((RoyaleBannerHolder) this.first).callback.invoke(this.second);
                return;
            case 15:
                ((LayoutViewHolder) this.second).listener.invoke(this.first);
                return;
            case 6:
                ((HiddenTitleViewHolder) this.first).listener.invoke(this.second);
                return;
            case 12:
            case 13:
                ((AlertCellViewHolder) this.first).listener.invoke(this.second);
                return;
            default:
                return;
        }
    }
}
