package unnamed;

import android.widget.FrameLayout;

import com.calvalio.droid.shared.ui.view.TransitTextView;

/** The views of section_message_cell: a section's message. */
public final class SectionHeaderBinding {
    public final FrameLayout root;
    public final TransitTextView messageView;

    public SectionHeaderBinding(FrameLayout root, TransitTextView messageView) {
        this.root = root;
        this.messageView = messageView;
    }
}
