/*
 * Groups the eighteen views of the minibar under one object so its owner can reach each one by
 * field. Nothing is looked up here. The constructor only stores what the caller passes, so the
 * caller decides which view goes into each slot, and no argument is checked for null. getRoot
 * answers with the container field, so the ConstraintLayout passed as container is the view every
 * user of the binding treats as its root.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calvalio.droid.survey.SurveyView;
import com.calvalio.droid.trip_planner.views.TimebarView;

/**
 * View binding of layout view_minibar, whose root is the container: the action (icon, button,
 * divider, label), the images and progress indicator, the texts, the survey with its divider, the
 * ticket space and the timebar. MinibarView looks the views up and builds it.
 */
public final class MinibarViewBinding implements ViewBinding {
    public final ImageView actionIcon;
    /**
     * Doubles as the binding's root: there is no separate rootView field, and getRoot returns this
     * same reference.
     */
    public final ConstraintLayout container;
    public final LinearLayout contentContainer;
    public final FrameLayout actionButton;
    public final View actionDivider;
    public final ImageView secondaryImageView;
    public final ImageView progressIndicator;
    public final ImageView primaryImageView;
    public final TextView detailText;
    public final TextView subtitleText;
    public final SurveyView surveyView;
    public final View surveyDivider;
    public final TextView actionLabel;
    public final View ticketSpace;
    public final TimebarView timebarView;
    public final TextView titleText;
    public final LinearLayout textContainer;
    public final View progressFill;

    /**
     * Many parameters share a type: four ImageViews, four TextViews, four plain Views and two
     * LinearLayouts. Swapping two arguments of the same type still compiles, so each argument has
     * to be matched to its parameter name.
     */
    public MinibarViewBinding(ImageView actionIcon, ConstraintLayout container, LinearLayout contentContainer,
                              FrameLayout actionButton, View actionDivider, ImageView secondaryImageView,
                              ImageView progressIndicator, ImageView primaryImageView, TextView detailText,
                              TextView subtitleText, SurveyView surveyView, View surveyDivider, TextView actionLabel,
                              View ticketSpace, TimebarView timebarView, TextView titleText, LinearLayout textContainer,
                              View progressFill) {
        this.actionIcon = actionIcon;
        this.container = container;
        this.contentContainer = contentContainer;
        this.actionButton = actionButton;
        this.actionDivider = actionDivider;
        this.secondaryImageView = secondaryImageView;
        this.progressIndicator = progressIndicator;
        this.primaryImageView = primaryImageView;
        this.detailText = detailText;
        this.subtitleText = subtitleText;
        this.surveyView = surveyView;
        this.surveyDivider = surveyDivider;
        this.actionLabel = actionLabel;
        this.ticketSpace = ticketSpace;
        this.timebarView = timebarView;
        this.titleText = titleText;
        this.textContainer = textContainer;
        this.progressFill = progressFill;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the same object as the container field, so changes made through either one
        // affect a single view.
        return container;
    }
}
