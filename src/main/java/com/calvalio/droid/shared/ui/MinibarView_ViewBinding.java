/*
 * Binds the many child views of a MinibarView by resource id from the given root view into fields
 * of the target. Some fields are typed layouts, groups, images or text views. Others are plain
 * View references found without a class check. unbind() nulls each field it set and clears the
 * target, and a second call throws.
 */
package com.calvalio.droid.shared.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;

public class MinibarView_ViewBinding implements Unbinder {
    private MinibarView target;

    public MinibarView_ViewBinding(MinibarView minibarView, View view) {
        this.target = minibarView;
        // container must be a ConstraintLayout, and contentLayout, read from id content, must be a
        // LinearLayout. A mismatch makes the lookup throw with the quoted field name.
        minibarView.container = Utils.findRequiredViewAsType(view, R.id.container, "field 'container'", ConstraintLayout.class);
        minibarView.contentLayout = Utils.findRequiredViewAsType(view, R.id.content, "field 'contentLayout'", LinearLayout.class);
        minibarView.infoIcon = Utils.findRequiredViewAsType(view, R.id.info_icon, "field 'infoIcon'", ImageView.class);
        minibarView.title = Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", TextView.class);
        minibarView.titlesContainer = Utils.findRequiredViewAsType(view, R.id.titlesContainer, "field 'titlesContainer'", LinearLayout.class);
        minibarView.subtitle = Utils.findRequiredViewAsType(view, R.id.subtitle, "field 'subtitle'", TextView.class);
        minibarView.indicator = Utils.findRequiredViewAsType(view, R.id.indicator, "field 'indicator'", ImageView.class);
        // whiteOverlay, ticketSpace, divider, secondDivider and frequencyContainer use
        // findRequiredView with no class. They stay plain View and accept any view type.
        minibarView.whiteOverlay = Utils.findRequiredView(view, R.id.white_overlay, "field 'whiteOverlay'");

        minibarView.ticketSpace = Utils.findRequiredView(view, R.id.ticket_space, "field 'ticketSpace'");
        minibarView.timebar = Utils.findRequiredViewAsType(view, R.id.timebar, "field 'timebar'", ImageView.class);
        // The id and field name differ: leftText is read from the arrival view.
        minibarView.leftText = Utils.findRequiredViewAsType(view, R.id.arrival, "field 'leftText'", TextView.class);
        minibarView.rightText = Utils.findRequiredViewAsType(view, R.id.right_text, "field 'rightText'", TextView.class);
        minibarView.divider = Utils.findRequiredView(view, R.id.divider, "field 'divider'");
        minibarView.secondDivider = Utils.findRequiredView(view, R.id.second_divider, "field 'secondDivider'");
        // groupFrequency is a ConstraintLayout Group, which must be found in the given root view
        // like the others.
        minibarView.groupFrequency = Utils.findRequiredViewAsType(view, R.id.group_frequency, "field 'groupFrequency'", Group.class);

        minibarView.frequencyContainer = Utils.findRequiredView(view, R.id.frequency_container, "field 'frequencyContainer'");
        minibarView.imageFrequency = Utils.findRequiredViewAsType(view, R.id.image_frequency, "field 'imageFrequency'", ImageView.class);
        minibarView.textFrequency = Utils.findRequiredViewAsType(view, R.id.text_frequency, "field 'textFrequency'", TextView.class);
        minibarView.chevron = Utils.findRequiredViewAsType(view, R.id.chevron, "field 'chevron'", ImageView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        MinibarView minibarView = this.target;
        // Clearing target first makes a repeated unbind() skip to the IllegalStateException below.
        if (minibarView != null) {
            this.target = null;
            minibarView.container = null;
            minibarView.contentLayout = null;
            minibarView.infoIcon = null;
            minibarView.title = null;
            minibarView.titlesContainer = null;
            minibarView.subtitle = null;
            minibarView.indicator = null;
            minibarView.whiteOverlay = null;

            minibarView.ticketSpace = null;
            minibarView.timebar = null;
            minibarView.leftText = null;
            minibarView.rightText = null;
            minibarView.divider = null;
            minibarView.secondDivider = null;
            minibarView.groupFrequency = null;
            // These last four fields are nulled in the same order they were bound.
            minibarView.frequencyContainer = null;
            minibarView.imageFrequency = null;
            minibarView.textFrequency = null;
            minibarView.chevron = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
