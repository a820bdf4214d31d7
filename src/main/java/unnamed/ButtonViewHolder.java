/*
 * Builds a royale button row as a frame with one centred text view, then fills it for each item.
 * The title's text and colour come from the item's text button, and a tap hands the button's tap
 * action to the listener.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvalio.droid.shared.model.cpp.TextButton;
import com.calvalio.droid.shared.model.cpp.UserAction;
import com.calvalio.droid.shared.model.cpp.royale.ButtonVisualItem;

/**
 * One royale button item: a card holding the button's title. A tap sends the button's action to the
 * listener.
 */
public final class ButtonViewHolder extends RecyclerView.ViewHolder {
    public final RoyaleActionListener listener;
    public final TextView title;

    public ButtonViewHolder(FrameLayout itemView, RoyaleActionListener listener) {
        super(itemView);
        this.listener = listener;
        Context context = itemView.getContext();
        this.title = new TextView(context);
        this.title.setGravity(Gravity.CENTER);
        // Match-parent width and wrap-content height let the title span the whole card, so its
        // centred gravity applies across that width.
        itemView.addView(this.title, new FrameLayout.LayoutParams(-1, -2));
    }

    public static void bind(ButtonViewHolder holder, ButtonVisualItem item) {
        TextButton button = item.getTextButton();
        Context context = holder.itemView.getContext();
        holder.title.setText(button.getTitle());
        holder.title.setTextColor(button.getTextColor().get(context));
        // Holders are reused across items, so both branches must set the listener, or a previous
        // item's action would still fire.
        final UserAction action = button.getTapAction();
        // A button without an action takes no taps.
        if (action != null) {
            holder.itemView.setOnClickListener(view -> holder.listener.invoke(action));
        } else {
            holder.itemView.setOnClickListener(null);
            // setOnClickListener made the view clickable, and clearing the listener does not undo
            // that, hence this call.
            holder.itemView.setClickable(false);
        }
    }
}
