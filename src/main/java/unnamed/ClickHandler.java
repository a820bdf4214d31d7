package unnamed;

import android.view.View;

import com.calvalio.droid.royale.AvatarPickerScreen;
import com.calvalio.droid.royale.views.AvatarPickerEmojisView;

import kotlin.Unit;

/**
 * A list cell's click listener; kind picks what the click sends. Kind 6 sends a hidden title cell
 * to its holder's listener, kind 12 an alert and kind 13 the alert image's user action to the alert
 * holder's listener. Kind 2 sends an agency selector cell to its holder's listener, kind 3 an avatar
 * picker cell's tap action to the picker that shows its grid, kind 4 a Royale banner's user action to
 * its holder's callback, and kind 15 a switch item to its row holder's listener.
 * The one-argument form is a click action instead: kind 6 runs the action it wraps (the floating
 * search bar's tap, as NearbySearchBarContent hands it to clickable).
 */
public final class ClickHandler implements View.OnClickListener, Action0 {
    public final Object first;
    public final Object second;
    public final byte kind;

    public ClickHandler(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    public ClickHandler(Object first, byte kind) {
        this.first = first;
        this.second = null;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 6:
                return ((Action0) this.first).invoke();
            default:
                return Unit.INSTANCE;
        }
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 2:
                ((AgencySelectorViewHolder) this.first).listener.invoke(this.second);
                return;
            case 3: {
                // The grid reaches its picker through its scroll listener, as PickerTouchListener does.
                AvatarPickerViewHolder cell = (AvatarPickerViewHolder) this.first;
                if (cell.item != null && cell.nodeHost != null) {
                    AvatarPickerScrollCallback callback = (AvatarPickerScrollCallback) ((AvatarPickerEmojisView) cell.nodeHost.target).getListener();
                    if (callback != null) {
                        AvatarPickerScreen.performAction(callback.screen, cell.item.getTapAction());
                    }
                }
                return;
            }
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
