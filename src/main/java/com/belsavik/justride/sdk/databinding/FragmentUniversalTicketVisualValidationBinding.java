/*
 * Wraps a layout whose root view is itself a VisualValidationView. `inflate` builds the layout,
 * adds it to the parent if asked, and hands the root to `bind`. `bind` stores that single view in
 * both the public field and the private root.
 */
package com.belsavik.justride.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belsavik.justride.sdk.R;
import com.belsavik.justride.sdk.ui.features.ticket.VisualValidationView;

import unnamed.Logger4;

public final class FragmentUniversalTicketVisualValidationBinding {
    public final VisualValidationView visualValidationView;

    private final VisualValidationView rootView;

    private FragmentUniversalTicketVisualValidationBinding(
            VisualValidationView rootView,
            VisualValidationView visualValidationView) {
        this.rootView = rootView;
        this.visualValidationView = visualValidationView;
    }

    public View getRoot() {
        return getRootView();
    }

    public VisualValidationView getRootView() {
        return rootView;
    }

    public static FragmentUniversalTicketVisualValidationBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching and then adds the view by hand, so `bind` always gets the
        // inflated root. With `attachToParent` true, `parent` must be non-null, or `addView`
        // throws a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_universal_ticket_visual_validation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentUniversalTicketVisualValidationBinding inflate(
            LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentUniversalTicketVisualValidationBinding bind(View rootView) {
        // A null root is reported through `Logger4.fail`, and the caller gets null instead of a
        // binding.
        if (rootView == null) {
            Logger4.fail("rootView");
            return null;
        }
        // Throws ClassCastException if the root is not a VisualValidationView. Both constructor
        // arguments are this same object.
        VisualValidationView visualValidationView = (VisualValidationView) rootView;

        return new FragmentUniversalTicketVisualValidationBinding((VisualValidationView) rootView, visualValidationView);
    }
}
