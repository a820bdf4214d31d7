package com.calvalio.droid.crowdsourcing_dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.ui.AvatarView;

/**
 * View binding of layout crowdsourcing_dialog_page: one page of the crowdsourcing dialog, the
 * reporter's avatar, the page title, the total of reports with its icon and increment, and the
 * leaderboard button with its icon and text.
 */
public final class CrowdsourcingDialogPageBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final AvatarView avatarView;
    public final TextView title;
    public final ImageView totalIcon;
    public final TextView total;
    public final TextView increment;
    public final View leaderboardButton;
    public final ImageView leaderboardIcon;
    public final TextView leaderboardText;

    private CrowdsourcingDialogPageBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.avatarView = rootView.findViewById(R.id.avatarView);
        this.title = rootView.findViewById(R.id.title);
        this.totalIcon = rootView.findViewById(R.id.totalIcon);
        this.total = rootView.findViewById(R.id.total);
        this.increment = rootView.findViewById(R.id.increment);
        this.leaderboardButton = rootView.findViewById(R.id.leaderboardButton);
        this.leaderboardIcon = rootView.findViewById(R.id.leaderboardIcon);
        this.leaderboardText = rootView.findViewById(R.id.leaderboardText);
    }

    /** With attachToParent, the page is inflated into parent; the binding's root is the page either way. */
    public static CrowdsourcingDialogPageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        LinearLayout page = (LinearLayout) inflater.inflate(R.layout.crowdsourcing_dialog_page, parent, false);
        if (attachToParent) {
            parent.addView(page);
        }
        return new CrowdsourcingDialogPageBinding(page);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
