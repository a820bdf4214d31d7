/*
 * Inflates a section message cell and checks that it has its message text view, wrapping both in a
 * binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.ui.view.TransitTextView;

/**
 * View binding of a section header cell (section_message_cell): its root and the message text.
 */
public final class SectionHeaderBinding {
    public final ViewGroup root;
    public final TransitTextView messageTextView;

    public SectionHeaderBinding(ViewGroup root, TransitTextView messageTextView) {
        this.root = root;
        this.messageTextView = messageTextView;
    }

    public static SectionHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The view is not attached to parent here; attaching is left to the caller, while parent
        // still supplies layout params.
        View view = inflater.inflate(R.layout.section_message_cell, parent, false);
        TransitTextView messageTextView = view.findViewById(R.id.messageTextView);
        if (messageTextView == null) {
            // A layout without the text view fails at once, and the message names the missing id's
            // resource.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.messageTextView)));
        }
        // The cast requires the layout's root to be a ViewGroup.
        return new SectionHeaderBinding((ViewGroup) view, messageTextView);
    }
}
