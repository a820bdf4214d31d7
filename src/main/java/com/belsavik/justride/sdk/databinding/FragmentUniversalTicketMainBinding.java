/*
 * Binds the main ticket layout: actions and details buttons, a navigation RelativeLayout, a
 * product name TextView, a dotted-line image and a FrostedScrollView, under a LinearLayout root.
 * Callers get a binding from inflate or bind, and inflate always routes through bind. bind checks
 * six children in a fixed order and builds the binding only when all of them are present.
 * Otherwise it reports the first missing id and returns null, so every caller must handle a null
 * result.
 */
package com.belsavik.justride.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsavik.justride.sdk.R;
import com.belsavik.justride.sdk.ui.features.universalticket.components.FrostedScrollView;

import unnamed.Logger;
import unnamed.ViewFinder;

public final class FragmentUniversalTicketMainBinding {

    public final Button actionsButton;

    public final Button detailsButton;

    public final ImageView dottedLine;

    public final FrostedScrollView frostedScrollView;

    public final RelativeLayout navigationLayout;

    public final TextView productNameTextView;

    /**
     * Private; read through getRoot, which returns the view given to bind.
     */
    private final LinearLayout rootView;

    private FragmentUniversalTicketMainBinding(
            final LinearLayout rootView,
            final Button actionsButton,
            final Button detailsButton,
            final ImageView dottedLine,
            final FrostedScrollView frostedScrollView,
            final RelativeLayout navigationLayout,
            final TextView productNameTextView) {
        this.rootView = rootView;
        this.actionsButton = actionsButton;
        this.detailsButton = detailsButton;
        this.dottedLine = dottedLine;
        this.frostedScrollView = frostedScrollView;
        this.navigationLayout = navigationLayout;
        this.productNameTextView = productNameTextView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attachment.
     */
    public static FragmentUniversalTicketMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentUniversalTicketMainBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is forced to false so the inflated root comes back; when attachToParent
        // is true the root is added to parent next, which must then be non-null.
        View root = inflater.inflate(R.layout.fragment_universal_ticket_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentUniversalTicketMainBinding bind(View rootView) {
        // Each lookup records its id so the failure message names the first missing view.
        int id;
        // Trace: if navigationLayout is missing, the first four lookups succeed, id is set to
        // R.id.navigationLayout, the break skips the productNameTextView lookup and the
        // constructor, and the message names navigationLayout.
        missingId: {
            id = R.id.actionsButton;
            Button actionsButton = (Button) ViewFinder.find(rootView, id);
            if (actionsButton == null) {
                break missingId;
            }

            id = R.id.detailsButton;
            Button detailsButton = (Button) ViewFinder.find(rootView, id);
            if (detailsButton == null) {
                break missingId;
            }

            id = R.id.dottedLine;
            ImageView dottedLine = (ImageView) ViewFinder.find(rootView, id);
            if (dottedLine == null) {
                break missingId;
            }

            id = R.id.frostedScrollView;
            // Throws ClassCastException if the view with this id is not the SDK's
            // FrostedScrollView.
            FrostedScrollView frostedScrollView = (FrostedScrollView) ViewFinder.find(rootView, id);
            if (frostedScrollView == null) {
                break missingId;
            }

            id = R.id.navigationLayout;
            RelativeLayout navigationLayout = (RelativeLayout) ViewFinder.find(rootView, id);
            if (navigationLayout == null) {
                break missingId;
            }

            id = R.id.productNameTextView;
            TextView productNameTextView = (TextView) ViewFinder.find(rootView, id);
            if (productNameTextView == null) {
                break missingId;
            }

            // All six children are non-null here; the root cast throws if the layout root is not a
            // LinearLayout.
            return new FragmentUniversalTicketMainBinding(
                    (LinearLayout) rootView,
                    actionsButton,
                    detailsButton,
                    dottedLine,
                    frostedScrollView,
                    navigationLayout,
                    productNameTextView);
        }

        // Returns null instead of throwing; inflate hands that null straight back.
        Logger.log("Missing required view with ID: "
                + rootView.getResources().getResourceName(id));
        return null;
    }
}
