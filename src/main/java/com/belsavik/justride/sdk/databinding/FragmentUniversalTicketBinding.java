/*
 * Binds a layout whose root is itself a FragmentContainerView, so bind does no child lookups: it
 * casts the root and stores it both as the root and as ticketFragmentContainer. inflate loads the
 * layout, optionally attaches it, and passes the root to bind.
 */
package com.belsavik.justride.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;

import com.belsavik.justride.sdk.R;

import unnamed.Logger;

public final class FragmentUniversalTicketBinding {

    private final FragmentContainerView rootView;

    public final FragmentContainerView ticketFragmentContainer;

    private FragmentUniversalTicketBinding(
            final FragmentContainerView rootView, final FragmentContainerView ticketFragmentContainer) {
        this.rootView = rootView;
        this.ticketFragmentContainer = ticketFragmentContainer;
    }

    public FragmentContainerView getRoot() {
        return rootView;
    }

    public static FragmentUniversalTicketBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentUniversalTicketBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_universal_ticket, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The only guard is against a null root; a non-null root of any other class throws
     * ClassCastException on the cast below.
     */
    public static FragmentUniversalTicketBinding bind(View rootView) {
        if (rootView == null) {
            // The message is just the parameter name, and null is returned instead of a binding.
            Logger.log("rootView");
            return null;
        }

        // The root view is itself the ticket fragment container.
        FragmentContainerView ticketFragmentContainer = (FragmentContainerView) rootView;

        // Both arguments are the same object, so getRoot() and ticketFragmentContainer always
        // refer to one view.
        return new FragmentUniversalTicketBinding(ticketFragmentContainer, ticketFragmentContainer);
    }
}
