/*
 * Binds the fragment_actions layout, whose root is a MaxHeightFrameLayout, and exposes its one
 * FrostedScrollView. inflate builds the tree and passes the root to bind. bind looks up the scroll
 * view by id; when it is absent, bind logs that id's resource name and returns null.
 */
package com.belsavik.justride.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belsavik.justride.sdk.R;
import com.belsavik.justride.sdk.ui.base.views.MaxHeightFrameLayout;
import com.belsavik.justride.sdk.ui.features.universalticket.components.FrostedScrollView;

import unnamed.Logger;
import unnamed.ViewFinder;

public final class FragmentActionsBinding implements ViewBinding {
    @NonNull private final MaxHeightFrameLayout rootView;

    @NonNull public final FrostedScrollView frostedScrollView;

    private FragmentActionsBinding(@NonNull MaxHeightFrameLayout rootView,
        @NonNull FrostedScrollView frostedScrollView) {
        this.rootView = rootView;
        this.frostedScrollView = frostedScrollView;
    }

    @Override
    @NonNull
    public MaxHeightFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentActionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentActionsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the layout root, which bind expects; a given parent
        // only supplies layout params until the explicit addView below.
        View root = inflater.inflate(R.layout.fragment_actions, parent, false);
        if (attachToParent) {
            // Only valid with a non-null parent, since addView is called on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentActionsBinding bind(@NonNull View rootView) {
        // A missing required view breaks out with its id for the error below.
        int id;
        // With a single required view, id can only be R.id.frostedScrollView when the error path
        // runs.
        missingId: {
            id = R.id.frostedScrollView;
            FrostedScrollView frostedScrollView = (FrostedScrollView) ViewFinder.find(rootView, id);
            if (frostedScrollView == null) {
                break missingId;
            }

            // The root is cast to MaxHeightFrameLayout here, so a layout whose root has another
            // class throws ClassCastException instead of logging.
            return new FragmentActionsBinding((MaxHeightFrameLayout) rootView, frostedScrollView);
        }
        Logger.error("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
