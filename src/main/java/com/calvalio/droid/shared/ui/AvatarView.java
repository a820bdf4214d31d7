/*
 * Draws an Avatar as the view's own background. setAvatar stores the avatar and rebuilds the
 * ringed circle from it, while the interactive flag drives whether the view takes clicks.
 */
package com.calvalio.droid.shared.ui;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.calvalio.droid.shared.model.cpp.royale.Avatar;

/**
 * A user's avatar: a circle in the avatar's background color, ringed in its border color, at the
 * avatar's alpha. It takes taps only while interactive.
 */
public class AvatarView extends AppCompatImageView {
    public Avatar avatar;
    public boolean interactive;
    public boolean canDisplayCrown = true;

    public AvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only stores the avatar; nothing is redrawn until refresh runs, as setAvatar does.
     */
    public final void bind(Avatar avatar) {
        this.avatar = avatar;
    }

    public final void setAvatar(Avatar avatar) {
        bind(avatar);
        refresh();
    }

    public final void refresh() {
        Avatar current = avatar;
        // With no avatar only the background is cleared; alpha and content description keep their
        // last values.
        if (current == null) {
            setBackground(null);
            return;
        }
        Context context = getContext();
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(current.getBackgroundColor().get(context));
        // The ring is a 24th of the view's shorter side, at least 1px: a 96x120 view gives 96/24 =
        // 4px, and a 20px view gives 0, which is raised to 1. Before layout the size is 0, so the
        // ring is 1px.
        circle.setStroke(Math.max(1, getAvatarSize() / 24), current.getBorderColor().get(context));
        setBackground(circle);
        setAlpha(current.getAlpha());
        setContentDescription(current.getAccessibility());
    }

    public final void setInteractive(boolean interactive) {
        this.interactive = interactive;
        setClickable(interactive);
    }

    /**
     * Whether a Royale avatar may show its crown here.
     */
    public final void setCanDisplayCrown(boolean canDisplayCrown) {
        this.canDisplayCrown = canDisplayCrown;
        refresh();
    }

    /**
     * The shorter side in px, which is 0 until the view has been laid out.
     */
    public final int getAvatarSize() {
        return Math.min(getWidth(), getHeight());
    }
}
