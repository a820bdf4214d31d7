/*
 * Holds the views of the crowdsourcing dialog's layout as final fields. The constructor sets each
 * field once from views the caller has already found; nothing here inflates the layout or looks
 * views up. The root FrameLayout is what getRoot returns, so the binding's owner attaches that
 * view. The three background stars, the five rating stars and the thank-you texts are only stored
 * here. Which of them are shown is left to the code that uses the binding.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calvalio.droid.shared.ui.Slider;

/**
 * The view binding of crowdsourcing_dialog: the question pages in their slider with the row of
 * dots (pager), the star rating and the thank-you state.
 */
public final class CrowdsourcingDialogBinding implements ViewBinding {
    public final FrameLayout root;
    public final ImageView backgroundStar1;
    public final ImageView backgroundStar2;
    public final ImageView backgroundStar3;
    public final Slider pageSlider;
    public final LinearLayout pager;
    public final FrameLayout pagerContainer;
    public final ImageButton questionMark;
    public final ImageView ratingStar1;
    public final ImageView ratingStar2;
    public final ImageView ratingStar3;
    public final ImageView ratingStar4;
    public final ImageView ratingStar5;
    public final TextView ratingTitle;
    public final ConstraintLayout starRating;
    public final TextView starRatingDescription;
    public final TextView thankYouButton;
    public final TextView thankYouSubtitle;
    public final TextView thankYouTitle;

    /**
     * Arguments come in the fields' declared order, which is alphabetical rather than the layout's
     * order. Swapping two views of the same type, such as ratingStar2 and ratingStar3, still
     * compiles. Callers must therefore pass the views in exactly this order, or the wrong view
     * lands in a field.
     */
    public CrowdsourcingDialogBinding(FrameLayout root, ImageView backgroundStar1, ImageView backgroundStar2,
            ImageView backgroundStar3, Slider pageSlider, LinearLayout pager, FrameLayout pagerContainer,
            ImageButton questionMark, ImageView ratingStar1, ImageView ratingStar2, ImageView ratingStar3,
            ImageView ratingStar4, ImageView ratingStar5, TextView ratingTitle, ConstraintLayout starRating,
            TextView starRatingDescription, TextView thankYouButton, TextView thankYouSubtitle,
            TextView thankYouTitle) {
        this.root = root;
        this.backgroundStar1 = backgroundStar1;
        this.backgroundStar2 = backgroundStar2;
        this.backgroundStar3 = backgroundStar3;
        this.pageSlider = pageSlider;
        this.pager = pager;
        this.pagerContainer = pagerContainer;
        this.questionMark = questionMark;
        this.ratingStar1 = ratingStar1;
        this.ratingStar2 = ratingStar2;
        this.ratingStar3 = ratingStar3;
        this.ratingStar4 = ratingStar4;
        this.ratingStar5 = ratingStar5;
        this.ratingTitle = ratingTitle;
        this.starRating = starRating;
        this.starRatingDescription = starRatingDescription;
        this.thankYouButton = thankYouButton;
        this.thankYouSubtitle = thankYouSubtitle;
        this.thankYouTitle = thankYouTitle;
    }

    /**
     * Returns the narrowed FrameLayout type rather than View, so callers can use the root as a
     * FrameLayout without a cast.
     */
    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
