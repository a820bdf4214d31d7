package unnamed;

import android.view.View;
import android.widget.LinearLayout;

/** The views of message_view_cell: one message text. */
public final class MessageCellBinding {
    public final LinearLayout root;
    public final View text;

    public MessageCellBinding(LinearLayout root, View text, byte layout) {
        this.root = root;
        this.text = text;
    }
}
