/*
 * Turns the floating search bar into one tappable card: a title chosen by mode sits above an
 * address, and a white go arrow takes the place of the superclass's ETA. Each constructor calls
 * init, which turns off the ETA text and makes the whole bar a single click target. setMode sets
 * the title through updateSubtitle and then rewrites the layout constraints. setFavoriteType only
 * stores the type, so it has to come before setMode for a SET_FAVORITE title to use it.
 */
package com.calvalio.droid.shared.ui;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.model.cpp.Placemark;
import com.calvalio.droid.shared.screen.SelectLocationScreen;
import com.calvalio.droid.shared.util.DensityUtils;
import com.calvalio.droid.shared.util.DrawableTint;

public class SelectLocationBar extends FloatingSearchBar {


    /**
     * Read only by updateSubtitle in SET_FAVORITE mode; null there selects the save_this_location
     * title.
     */
    private Placemark.FavoriteType type;
    /**
     * updateSubtitle switches on this value, so passing null to setMode throws
     * NullPointerException.
     */
    private SelectLocationScreen.Mode mode;

    public SelectLocationBar(Context context) {
        super(context);
        // init runs after the superclass constructor because it uses the ETA views and the
        // containers of the superclass's binding.
        init();
    }

    public SelectLocationBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public SelectLocationBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    /**
     * HOME and WORK fill the set_x_to pattern with their own label; any other type falls back to
     * the location label.
     */
    private String getFavoriteTypeLabel(Placemark.FavoriteType type) {
        if (type == Placemark.FavoriteType.HOME) {
            return getContext().getString(R.string.set_x_to, getContext().getString(R.string.home));
        } else if (type == Placemark.FavoriteType.WORK) {
            return getContext().getString(R.string.set_x_to, getContext().getString(R.string.work));
        }
        return getContext().getString(R.string.set_x_to, getContext().getString(R.string.location));
    }

    public void setFavoriteType(Placemark.FavoriteType type) {
        this.type = type;
    }

    public void setMode(SelectLocationScreen.Mode mode) {
        this.mode = mode;
        updateSubtitle();
    }

    /**
     * Empties the ETA logo and resets its translation; the CENTER scale type keeps the go arrow
     * that updateLayoutConstraints adds at its own size.
     */
    private void init() {
        etaEnabled = false;
        binding.etaText.setVisibility(GONE);
        binding.etaLogo.setImageDrawable(null);
        setupBackground();
        binding.etaLogo.setScaleType(ImageView.ScaleType.CENTER);
        binding.etaLogo.setTranslationY(0);
    }

    /**
     * Only the bar stays clickable, and the two containers lose their fills, so every touch and
     * the ripple of the card background land on the bar itself.
     */
    private void setupBackground() {
        setBackgroundResource(R.drawable.elevated_card_background_rippled);
        binding.searchContainer.setBackgroundColor(0);
        binding.placemarkContainer.setBackgroundColor(0);
        binding.searchContainer.setClickable(false);
        binding.placemarkContainer.setClickable(false);
        setClickable(true);
    }

    /**
     * Starts from a clone of the current constraints, so repeated setMode calls give the same
     * layout. The numeric sides are ConstraintSet constants: 1 LEFT, 3 TOP, 4 BOTTOM, 6 START, 7
     * END. The search text spans from the title's start to the divider's start, separated from the
     * divider by the half margin in key. Its top is unpinned, it has a 10 dp bottom margin, and
     * its bias of 1.0 pushes it toward the end.
     */
    private void updateLayoutConstraints() {
        int key = (int) getResources().getDimension(R.dimen.half_material_margin);
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(this);
        binding.etaLogo.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.go_arrow));
        binding.etaLogo.setColorFilter(ContextCompat.getColor(getContext(), R.color.white), PorterDuff.Mode.SRC_IN);
        constraintSet.setVisibility(binding.icon.getId(), View.GONE);
        constraintSet.setVisibility(binding.titleText.getId(), View.VISIBLE);
        constraintSet.setVisibility(binding.divider2.getId(), View.GONE);
        constraintSet.setVisibility(binding.cancelButton.getId(), View.GONE);
        constraintSet.setMargin(binding.titleText.getId(), 1, getContext().getResources().getDimensionPixelSize(R.dimen.floating_search_bar_title_no_location_margin_left));
        constraintSet.connect(binding.searchText.getId(), 6, binding.titleText.getId(), 6, 0);
        constraintSet.connect(binding.searchText.getId(), 7, binding.divider2.getId(), 6, key);
        constraintSet.clear(binding.searchText.getId(), 3);
        constraintSet.setMargin(binding.searchText.getId(), 4, DensityUtils.dpToPx(10, getContext()));
        constraintSet.setHorizontalBias(binding.searchText.getId(), 1.0f);
        constraintSet.setVisibility(binding.etaText.getId(), View.GONE);
        constraintSet.applyTo(this);
    }

    /**
     * A mode outside the four cases keeps the old title but still gets the constraint rebuild.
     */
    private void updateSubtitle() {
        String label;
        switch (this.mode) {
            case RIDE_LOCATION:
                binding.titleText.setText(R.string.request_ride_to);
                break;
            case SET_FAVORITE:
                // Example: type WORK gives set_x_to filled with the work label; with no type set,
                // the title is save_this_location.
                label = type == null ? getContext().getString(R.string.save_this_location) : getFavoriteTypeLabel(type);
                binding.titleText.setText(label);
                break;
            case CHOOSE_ON_MAP_ORIGIN:
                binding.titleText.setText(R.string.set_origin_to);
                break;
            case CHOOSE_ON_MAP_DESTINATION:
                binding.titleText.setText(R.string.set_destination_to);
                break;
            default:
                break;
        }
        updateLayoutConstraints();
    }

    @Override
    protected Observer<Boolean> createEmptyObserver() {
        // Ignores every value it receives.
        return s -> {
            // noop
        };
    }

    public void setAddress(String title) {
        binding.searchText.setText(title);
    }

    /**
     * Tints the existing background drawable instead of replacing it, so the rippled card from
     * setupBackground stays.
     */
    @Override
    public void setBackgroundColor(int backgroundColor) {
        DrawableTint.tint(getBackground(), backgroundColor);
    }

    @Override
    public void setPlacemarkListener(OnClickListener placemarkListener) {
        setOnClickListener(placemarkListener);
    }

    public void setTextColor(int textColor) {
        binding.searchText.setTextColor(textColor);
        binding.titleText.setTextColor(textColor);
    }
}
