/*
 * Binds fragment_ticket_id, a LinearLayout root with a single ticket id text, to a typed field.
 * inflate builds the tree and passes its root to bind. bind looks the text view up by id, and logs
 * that id's resource name and returns null when it is absent.
 */
package com.belsavik.justride.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belsavik.justride.sdk.R;

import unnamed.Logger;
import unnamed.ViewFinder;

public final class FragmentTicketIdBinding implements ViewBinding {
    /**
     * bind casts the inflated root to LinearLayout, so this layout's root must be one.
     */
    @NonNull private final LinearLayout rootView;

    @NonNull public final TextView ticketIdTextView;

    private FragmentTicketIdBinding(@NonNull LinearLayout rootView,
        @NonNull TextView ticketIdTextView) {
        this.rootView = rootView;
        this.ticketIdTextView = ticketIdTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTicketIdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTicketIdBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the layout root as the returned view; attaching is explicit below and needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.fragment_ticket_id, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTicketIdBinding bind(@NonNull View rootView) {
        // A missing required view breaks out with its id for the error below.
        int id;
        // With only one required view, the error path can only report R.id.ticketIdTextView.
        missingId: {
            id = R.id.ticketIdTextView;
            TextView ticketIdTextView = (TextView) ViewFinder.find(rootView, id);
            if (ticketIdTextView == null) {
                break missingId;
            }

            // Built only after the text view was found; the root cast throws if the root is
            // another class.
            return new FragmentTicketIdBinding((LinearLayout) rootView, ticketIdTextView);
        }
        // Logs the missing view's resource name; the caller then receives null instead of a
        // binding.
        Logger.error("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
