/*
 * Drives a RecyclerView list that mixes Label headers with FavoriteItem icon cells, with
 * FavoriteItemDiffCallback passed to the base adapter for comparing items. getItemViewType sorts
 * each position into a header, an available, an unavailable or a selected cell. onCreateViewHolder
 * builds a plain title frame or inflates the icon cell and wraps it in an AnimatedViewHolder whose
 * selected flag comes from that type. onBindViewHolder then fills in the icon, tint, background,
 * click handling and a tint animator. selectedPosition is the only state read across calls, and it
 * reaches a cell only through the view type chosen for it.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.PathInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.model.cpp.Placemark;
import com.calvalio.droid.shared.ui.ShadowImageView;
import com.calvalio.droid.shared.util.AccessibilityText;

import sydeto.java.src.BackgroundEffect;
import sydeto.java.src.FavoriteItem;
import sydeto.java.src.Label;

import java.util.Iterator;

public final class FavoriteEditorAdapter extends AsyncListAdapter {
    /**
     * Handed to every AnimatedViewHolder this adapter creates.
     */
    public final MultiCaseFunction listener;
    /**
     * Position whose available item gets view type 3; null means no cell is selected. A change
     * takes effect on a cell only when that position's view type is asked for again.
     */
    public Integer selectedPosition;

    public FavoriteEditorAdapter(MultiCaseFunction multiCaseListener) {
        super(new FavoriteItemDiffCallback());
        this.listener = multiCaseListener;
    }

    /**
     * Returns 0 for a Label and otherwise casts to FavoriteItem. With selectedPosition 4, an
     * available item at 4 gives 3, one at 5 gives 1, and an unavailable item gives 2 even at
     * position 4. A null item throws NullPointerException at getClass.
     */
    @Override
    public final int getItemViewType(int position) {
        Object item = getItem(position);
        if (item instanceof Label) {
            return 0;
        }

        item.getClass();
        return ((FavoriteItem) item).getAvailable()
                ? (this.selectedPosition != null && position == this.selectedPosition
                ? 3
                : 1)
                : 2;
    }

    /**
     * Binds by holder class rather than by view type. AnimatedViewHolder gets the full icon setup,
     * TitleViewHolder gets only its label text, and any other holder is left untouched.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        holder.getClass();

        if (holder instanceof AnimatedViewHolder) {
            Object value = getItem(position);
            value.getClass();
            FavoriteItem item = (FavoriteItem) value;

            AnimatedViewHolder animatedHolder = (AnimatedViewHolder) holder;
            final PackageAlertBinding binding = animatedHolder.binding;

            FrameLayout itemView = (FrameLayout) binding.rootView;
            ImageView imageView = (ImageView) binding.contentLayout;
            ShadowImageView royaleIcon = (ShadowImageView) binding.contentFrame;
            ImageView backgroundImage = (ImageView) binding.navbarScrim;

            Context context = itemView.getContext();

            // Linear search for the first favorite type whose transit asset equals the item's
            // image name. When none matches, the loop leaves null and the getClass call below
            // throws NullPointerException.
            Iterator it = PlacemarkFavoriteTypes.favoriteTypeEntries.iterator();
            Object selectedCategory;
            do {
                if (!it.hasNext()) {
                    selectedCategory = null;
                    break;
                }
                selectedCategory = it.next();
            } while (!Checks.areEqual(((Placemark.FavoriteType) selectedCategory).getTransitAsset(), item.getImageName()));

            Placemark.FavoriteType category = (Placemark.FavoriteType) selectedCategory;
            category.getClass();

            // The icon found by asset name goes into the R.id.icon layer of
            // suggestion_favorite_center, so that resource must be a LayerDrawable or the cast
            // below throws ClassCastException.
            Drawable iconDrawable = DrawableUtils2.getDrawableByName(context, category.getTransitAsset(), Boolean.FALSE);
            Drawable centerCircle = context.getDrawable(R.drawable.suggestion_favorite_center);
            centerCircle.getClass();

            LayerDrawable layerDrawable = (LayerDrawable) centerCircle;
            layerDrawable.setDrawableByLayerId(R.id.icon, iconDrawable);
            imageView.setImageDrawable(layerDrawable);

            imageView.setContentDescription(AccessibilityText.describe(item.getAccessibility(), context));
            int backgroundLevel = BackgroundDefaults.level;

            // Selection is read from the holder's animateChanges flag, not from selectedPosition.
            boolean isSelected = animatedHolder.animateChanges;

            // Both colors passed to BackgroundDrawableFactory are read from the same item
            // background color, together with the Glow_GlowGloss effect and 16f.
            int startColor = item.getBackgroundColor().get(itemView.getContext());
            int endColor = item.getBackgroundColor().get(itemView.getContext());
            Context bgContext = itemView.getContext();

            backgroundImage.setBackground(BackgroundDrawableFactory.create(startColor, endColor, bgContext, BackgroundEffect.Glow_GlowGloss, 16.0f));

            // Only a holder created for view type 3 reaches this branch, so only selected cells
            // get the visible background image and the selected tint here.
            if (isSelected) {
                backgroundImage.setVisibility(View.VISIBLE);
                int selectedColor = item.getSelectedTintColor().get(itemView.getContext());
                imageView.setColorFilter(selectedColor);
            } else {
                int normalTint = item.getTintColor().get(itemView.getContext());
                imageView.setColorFilter(normalTint);

                // Unavailable cells get a 49dp container, a 36x36dp icon and a visible shadowed
                // royaleIcon. RecyclerView reuses holders only within one view type, and
                // unavailable items have type 2, so these changes stay out of available cells.
                if (!item.getAvailable()) {
                    FrameLayout unavailableLayout = (FrameLayout) binding.focusHelper;

                    ViewGroup.LayoutParams containerParams = unavailableLayout.getLayoutParams();
                    containerParams.height = Dimensions.dpToPx(49, Dimensions.displayDensity());

                    ViewGroup.LayoutParams iconParams = imageView.getLayoutParams();
                    iconParams.height = Dimensions.dpToPx(36, Dimensions.displayDensity());

                    iconParams = imageView.getLayoutParams();
                    iconParams.width = Dimensions.dpToPx(36, Dimensions.displayDensity());

                    royaleIcon.setVisibility(View.VISIBLE);
                    // The first shadow argument scales with display density: 3 at density 1.0 and
                    // 6 at density 2.0.
                    royaleIcon.setShadow(Dimensions.displayDensity().getDensity() * 3.0f, 0.0f, DensityUtils.dpToPx(3.0f), context.getColor(R.color.black_trans_20));
                }
            }

            // Items without a select action get no listener and become non-clickable, which also
            // clears a listener left on this view by an earlier binding.
            if (item.getSelectAction() != null) {
                CommonHelpers.setDebouncedClickListener(
                        itemView,
                        new DispatchingLambda4(animatedHolder, item, (byte) 14)
                );
            } else {
                itemView.setOnClickListener(null);
                itemView.setClickable(false);
            }

            // Animate tint color between normal and selected states
            int colorFrom = item.getTintColor().get(imageView.getContext());
            int colorTo = item.getSelectedTintColor().get(imageView.getContext());

            PathInterpolator interpolator = ColorAnimators.easeInterpolator;

            // Runs from the normal tint to the selected tint over 1000 ms, with an update listener
            // bound to the icon view; it is stored on the holder and not started in this method.
            ValueAnimator colorAnimator = ValueAnimator.ofArgb(colorFrom, colorTo);
            colorAnimator.addUpdateListener(new ColorAnimationListener(imageView, (byte) 1));
            colorAnimator.setDuration(1000L);
            colorAnimator.setInterpolator(new ClampableOvershootInterpolator(true));

            // Overwrites any animator the holder kept from an earlier bind.
            animatedHolder.valueAnimator = colorAnimator;
        } else if (holder instanceof TitleViewHolder) {
            // Header rows only set the label text on the holder's title view.
            TextView textView = ((TitleViewHolder) holder).titleView;

            Object obj = getItem(position);
            obj.getClass();

            Label label = (Label) obj;
            textView.setText(label.getText());
        }
    }

    /**
     * Type 0 gets a FrameLayout title holder sized wrap-content (-2) both ways. Every other type
     * inflates favorite_editor_icon_cell without attaching it to the parent, and three child views
     * must be present.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        parent.getClass();
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        int missingViewId;

        if (viewType == 0) {
            FrameLayout titleView = new FrameLayout(parent.getContext());
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(-2, -2);
            titleView.setLayoutParams(layoutParams);
            return new TitleViewHolder(titleView);
        } else {
            View layoutView = inflater.inflate(R.layout.favorite_editor_icon_cell, parent, false);
            // missingViewId always holds the id of the current lookup, so when a lookup returns
            // null the error below names exactly that view.
            missingViewId = R.id.image;
            ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(layoutView, missingViewId);

            if (imageView != null) {
                FrameLayout frameLayout = (FrameLayout) layoutView;
                missingViewId = R.id.roundedBackground;
                ImageView roundedBackground = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(layoutView, missingViewId);

                if (roundedBackground != null) {
                    missingViewId = R.id.royaleIcon;
                    ShadowImageView royaleShadowView = (ShadowImageView) androidx.viewbinding.ViewBindings.findChildViewById(layoutView, missingViewId);

                    if (royaleShadowView != null) {
                        PackageAlertBinding binding = new PackageAlertBinding(frameLayout, imageView, frameLayout, roundedBackground, royaleShadowView, (byte) 13);
                        int selectedType = 3;
                        // Type 3 is the selected type from getItemViewType, so only selected cells
                        // get true here.
                        boolean isSelected = (viewType == selectedType);
                        MultiCaseFunction listener = this.listener;

                        return new AnimatedViewHolder(binding, isSelected, listener);
                    }
                }
            }

            // Reached when any of the three child views is absent. LogUtils.fail receives that
            // id's resource name, and if it returns, the method returns null.
            String viewName = layoutView.getResources().getResourceName(missingViewId);
            String errorMessage = "Missing required view with ID: ".concat(viewName);
            LogUtils.fail(errorMessage);

            return null;
        }
    }
}
