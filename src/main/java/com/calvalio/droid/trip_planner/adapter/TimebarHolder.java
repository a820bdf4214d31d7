/*
 * A RecyclerView holder that draws one trip plan as a row: a rendered timebar bitmap, leave-in and
 * arrival texts, price, surge and rideshare icons, an accessibility icon and a rewards amount.
 * bind builds a TimebarLayout from the plan and subscribes a renderer to alternativesCountSubject.
 * It then starts icon loads that all report back to this holder. Each onImagesUpdated call
 * recounts the shared bitmapCache and pushes the total, so a new timebar bitmap is drawn as images
 * arrive. bitmapCache and drawableCache are static, so every holder reads and fills the same
 * images; create fills drawableCache, which createLayout needs before bind.
 */
package com.calvalio.droid.trip_planner.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.data.TransitLib;
import com.calvalio.droid.shared.data.ProductRegistry;
import com.calvalio.droid.shared.model.cpp.AlternativeLegTag;
import com.calvalio.droid.shared.model.cpp.NearbyRoute;
import com.calvalio.droid.shared.model.cpp.RideshareProduct;
import com.calvalio.droid.shared.model.cpp.riding.Leg;
import com.calvalio.droid.shared.model.cpp.riding.TripPlan;
import com.calvalio.droid.shared.model.stats.InstalledApp;
import com.calvalio.droid.shared.ui.RewardsTimebarView;
import com.calvalio.droid.shared.ui.TimebarImageRenderer;
import com.calvalio.droid.shared.ui.TimebarLayout;
import com.calvalio.droid.shared.util.BitmapLoader;
import com.calvalio.droid.shared.util.DensityUtils;
import com.calvalio.droid.shared.util.DrawableTint;
import com.calvalio.droid.shared.util.HtmlTextUtils;
import com.calvalio.droid.shared.util.ImageBatchLoader;
import com.calvalio.droid.shared.util.ImageType;
import com.calvalio.droid.shared.util.ImageTypeResolver;
import com.calvalio.droid.shared.util.ThemeUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.util.HashMap;
import java.util.Map;

public class TimebarHolder extends RecyclerView.ViewHolder implements ImageBatchLoader.ImageLoadListener {
    /**
     * Image maps shared by all holders, keyed by the same number later passed to setSize (18 or 14
     * here), each mapping image names to bitmaps; handed to the TimebarLayout before every render.
     */
    public final static SparseArray<Map<String, Bitmap>> bitmapCache = new SparseArray<>();
    /**
     * Taken once, from the first parent passed to create, and kept for the life of the process.
     */
    private static DisplayMetrics displayMetrics;
    @BindView(R.id.container)
    protected ConstraintLayout constraintLayout;
    @BindView(R.id.leave_in)
    protected TextView leaveIn;
    @BindView(R.id.timebar_image)
    protected ImageView timebar;
    @BindView(R.id.arrival)
    protected TextView arrival;
    @BindView(R.id.price_background)
    protected View priceBackground;
    @BindView(R.id.price_container)
    protected View priceContainer;
    @BindView(R.id.rideshare_image)
    protected ImageView rideshareImage;
    @BindView(R.id.price)
    protected TextView price;
    @BindView(R.id.surge)
    protected ImageView surge;
    @BindView(R.id.accessibility_icon)
    protected ImageView accessibility;
    @BindView(R.id.rewardsTimebarView)
    protected RewardsTimebarView rewardsTimebarView;

    /**
     * Created on first use by loadDrawables and passed into every TimebarLayout built by
     * createLayout.
     */
    public static SparseArray<Drawable> drawableCache;
    private TimebarLayout timebarLayout;

    /**
     * Plan from the latest bind; getAccessibilityDescription reads it, so it must be set first.
     */
    protected TripPlan tripPlan;

    /**
     * Pending loads kept per kind, so a rebind can dispose the previous load of that kind before
     * starting a new one; legTagDisposable holds the size-14 product icon load.
     */
    private Disposable surgeDisposable;
    private Disposable productIconDisposable;
    private Disposable legTagDisposable;
    /**
     * Carries the image count; a BehaviorSubject starts holding 0 and hands its latest value to
     * each new subscriber.
     */
    private Subject<Integer> alternativesCountSubject = BehaviorSubject.createDefault(0);
    /**
     * Render subscription from the previous bind, disposed before a recycled holder subscribes
     * again.
     */
    private Disposable bitmapDisposable = null;

    public TimebarHolder(View v) {
        super(v);
        ButterKnife.bind(this, v);
    }

    public static TimebarHolder create(ViewGroup parent) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.cell_timebar, parent, false);

        // Display metrics are captured only once, but drawables are reloaded into the shared cache
        // on every create.
        if (displayMetrics == null)
            displayMetrics = parent.getContext().getResources().getDisplayMetrics();
        loadDrawables(parent.getContext());

        view.setClickable(true);
        return new TimebarHolder(view);
    }

    /**
     * Needs measured widths, which is why bind calls it through arrival.post. The distance is the
     * room the timebar leaves after both texts: timebar 300, arrival 120, leaveIn 200 gives -20.
     * That takes the first branch, which uses a 14dp padding on arrival's RIGHT side. Any positive
     * room relates arrival to the timebar's RIGHT side instead.
     */
    private void adjustArrivalConstraints() {
        int distance = timebarLayout.getWidth() - arrival.getWidth() - leaveIn.getWidth();

        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.b(constraintLayout);
        if (distance <= 0) {
            int padding = DensityUtils.dpToPx(14, itemView.getContext());
            constraintSet.a(arrival.getId(), ConstraintSet.RIGHT);
            constraintSet.b(arrival.getId(), 1, padding);
        } else
            constraintSet.a(arrival.getId(), ConstraintSet.RIGHT, timebar.getId(), ConstraintSet.RIGHT);
        constraintSet.a(constraintLayout);
    }

    public static void loadDrawables(Context context) {
        if (drawableCache == null)
            drawableCache = new SparseArray<>();
        TimebarLayout.loadDrawables(context, drawableCache);
    }

    /**
     * Acts only on legs with a service or of bike type, putting results in the size-18 map. A
     * NearbyRoute service starts a mono route icon load. Otherwise a local bikeshare image is
     * drawn into the map at once and, if a bikeshare image name exists, a batch load follows.
     * Returns true only when a batch load was started, so a leg with only a local image returns
     * false.
     */
    public static boolean loadLegBitmaps(Context context, Leg leg, ImageBatchLoader.ImageLoadListener listener) {
        if (leg.service != null || leg.type == Leg.Type.BIKE) {
            Map<String, Bitmap> map = bitmapCache.get(18);
            if (map == null)
                map = new HashMap<>();
            bitmapCache.put(18, map);

            if (leg.service instanceof NearbyRoute) {
                ImageBatchLoader loader = ImageBatchLoader.forRoute(((NearbyRoute) leg.service));
                loader.setImageType(ImageType.MONO);
                loader.setSize(18);
                loader.setListener(listener);
                loader.loadInto(map, context);
                return true;
            } else if (leg.localBikeshareImage != null) {
                loadLocalBikeshareImage(context, leg, map);
                if (leg.bikeshareImage != null) {
                    ImageBatchLoader loader = ImageBatchLoader.forImages(leg.bikeshareImage);
                    loader.setSize(18);
                    loader.setListener(listener);
                    loader.loadInto(map, context);
                    return true;
                }
            }
        }
        return false;
    }

    public TimebarLayout createLayout(Context context, TripPlan plan, boolean highlighLastAlternative, boolean hasTripDetailsButton) {
        // Layout flags passed to TimebarLayout
        int flags = highlighLastAlternative ? 23 : 7;
        flags |= !hasTripDetailsButton ? 0x20 : flags;
        return new TimebarLayout(context, plan, flags, drawableCache);
    }

    /**
     * Later steps depend on order. tripPlan is set before the description is built, and the layout
     * exists before the renderer and the loads use it. Every load is given this holder as
     * listener, so each arrival triggers a fresh render.
     */
    public void bind(TripPlan plan, boolean highlighLastAlternative, boolean hasTripDetailsButton, OnTripPlanClickListener listener) {
        tripPlan = plan;

        itemView.setContentDescription(getAccessibilityDescription());

        timebarLayout = createLayout(itemView.getContext(), plan, highlighLastAlternative, hasTripDetailsButton);

        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.b(constraintLayout);
        // The image view is first sized to the layout's width and height; the render callback
        // resizes it to the rendered bitmap.
        constraintSet.c(timebar.getId(), timebarLayout.getWidth());
        constraintSet.b(timebar.getId(), timebarLayout.getHeight());
        constraintSet.a(constraintLayout);

        if (listener != null) {
            // The position is read when the click happens, not at bind time, so it follows later
            // moves in the adapter.
            itemView.setOnClickListener((View v) -> listener.onClick(plan, getAdapterPosition()));
        }

        if (bitmapDisposable != null)
            bitmapDisposable.dispose();
        bitmapDisposable = alternativesCountSubject.a().f(input -> {
            // The shared cache is set again before each render, so newly loaded icons are drawn.
            timebarLayout.setBitmapCache(bitmapCache);
            return TimebarImageRenderer.render(timebarLayout);
        }).a(AndroidSchedulers.mainThread()).c(bitmap -> {
            ConstraintSet set = new ConstraintSet();
            set.b(constraintLayout);
            timebar.setImageBitmap(bitmap);

            set.c(timebar.getId(), bitmap.getWidth());
            set.b(timebar.getId(), bitmap.getHeight());

            // The separate rideshare image shows only when three things hold: the product is not
            // drawn inside the bar, a price exists and a product image is available.
            if (!timebarLayout.isProductInBar() && timebarLayout.hasPrice(itemView.getContext()) && timebarLayout.getProductImage(itemView.getContext()) != null) {
                set.d(rideshareImage.getId(), View.VISIBLE);
                rideshareImage.setVisibility(View.VISIBLE);
                rideshareImage.setImageBitmap(timebarLayout.getProductImage(itemView.getContext()));
            } else {
                set.d(rideshareImage.getId(), View.GONE);
                rideshareImage.setVisibility(View.GONE);
            }

            set.a(constraintLayout);
        });

        timebarLayout.setProductMissing(isProductMissing(itemView.getContext(), plan));
        loadSurgeImage(plan.getProduct(), this);
        loadProductIcon(itemView.getContext(), plan.getProduct(), this);
        loadProductIconTyped(itemView.getContext(), plan.getProduct(), this);

        for (Leg leg : plan.legs) {
            loadAlternativeTagImages(itemView.getContext(), leg, this);
            loadLegBitmaps(itemView.getContext(), leg, this);
        }

        int normalPadding = DensityUtils.dpToPx(18, itemView.getContext());
        int topPadding = DensityUtils.dpToPx(22, itemView.getContext());
        if (plan.hasAlternatives()) {
            // With alternatives the row starts higher by one border width, and the accessibility
            // and price views drop by two borders plus the bar height. Example: border 2, bar 20
            // gives 24 px, and at density 2 the 22dp top padding of 44 px becomes 42.
            float topRoundedPadding = 2 * timebarLayout.borderWidth + timebarLayout.barHeight;
            itemView.setPadding(0, topPadding - (int) timebarLayout.borderWidth, 0, normalPadding);
            accessibility.setPadding(0, (int) topRoundedPadding, 0, 0);
            priceContainer.setPadding(0, (int) topRoundedPadding, 0, 0);
        } else {
            itemView.setPadding(0, topPadding, 0, normalPadding);
            accessibility.setPadding(0, 0, 0, 0);
            priceContainer.setPadding(0, 0, 0, 0);
        }

        setLeaveInText(itemView.getContext(), plan);

        rewardsTimebarView.setRewardsAmount(plan.rupeesToDisplay);

        HtmlTextUtils.setStyledText(plan.durationString, arrival);
        // Indents the leave-in text to where the bar starts, plus 2 px.
        leaveIn.setPadding(timebarLayout.getStartOffset() + 2, 0, 0, 0);
        arrival.post(this::adjustArrivalConstraints);

        // The icon shows only for transit plans, and only when the layout shows extras and the
        // accessibility setting is on.
        if (plan.itineraryType == TripPlan.ItineraryType.TRANSIT && timebarLayout.showExtras && TransitLib.getInstance(itemView.getContext()).getShowAccessibilityInfo()) {
            accessibility.setVisibility(View.VISIBLE);
            switch (plan.tripPlanAccessibility) {
                case None:
                    accessibility.setImageResource(R.drawable.wheelchair_disabled);
                    break;
                case WheelchairTripsWithUnknownStops:
                    accessibility.setImageResource(R.drawable.wheelchair_unknown);
                    break;
                case WheelchairStrict:
                    accessibility.setImageResource(R.drawable.wheelchair_enabled);
                    break;
            }
        } else {
            accessibility.setVisibility(View.GONE);
        }

        if (timebarLayout.showExtras) {
            if (timebarLayout.hasPrice(itemView.getContext())) {
                priceContainer.setVisibility(View.VISIBLE);
                priceBackground.setVisibility(View.VISIBLE);
                price.setVisibility(View.VISIBLE);
                price.setText(timebarLayout.getPrice(itemView.getContext()));
            } else {
                priceContainer.setVisibility(View.GONE);
            }
            surge.setVisibility(timebarLayout.hasSurge() ? View.VISIBLE : View.GONE);
        } else {
            priceBackground.setVisibility(View.GONE);
            price.setVisibility(View.GONE);
            surge.setVisibility(View.GONE);
        }
    }

    /**
     * Loads the product icon at size 18 into the shared size-18 map; a product without a system
     * identifier loads nothing.
     */
    private void loadProductIcon(Context context, RideshareProduct product, ImageBatchLoader.ImageLoadListener listener) {
        if (product != null && product.getSystemIdentifier() != null) {
            Map<String, Bitmap> map = bitmapCache.get(18);
            if (map == null)
                map = new HashMap<>();
            bitmapCache.put(18, map);

            disposeIfNeeded(productIconDisposable);
            ImageBatchLoader loader = ImageBatchLoader.forImages(product.getIconImageName());
            loader.setSize(18);
            loader.setListener(listener);
            productIconDisposable = loader.loadInto(map, context);
        }
    }

    /**
     * A one-line trip is labelled by its mode (bike, walk) or else by its service name; any other
     * trip shows the styled arrival string instead.
     */
    private void setLeaveInText(Context context, TripPlan plan) {
        String leaveInString = "";
        if (plan.isOneLineTrip()) {
            if (plan.itineraryType == TripPlan.ItineraryType.BIKE) {
                leaveInString = context.getString(R.string.bike);
            } else if (plan.itineraryType == TripPlan.ItineraryType.WALK) {
                leaveInString = context.getString(R.string.walk);
            } else {
                leaveInString = plan.serviceName;
            }
            leaveIn.setText(leaveInString);
        } else {
            HtmlTextUtils.setStyledText(plan.arriveString, leaveIn, false);
        }
    }

    /**
     * Returns an empty string before the first bind.
     */
    public CharSequence getAccessibilityDescription() {
        if (tripPlan != null)
            return HtmlTextUtils.format(tripPlan.accessibilityString, itemView.getContext());
        return "";
    }

    /**
     * Unlike the other icons, the surge image loads straight into the surge view, not the shared
     * cache; onImagesUpdated counts it through the view's drawable.
     */
    private void loadSurgeImage(RideshareProduct product, ImageBatchLoader.ImageLoadListener listener) {
        if (product != null && product.getSystemIdentifier() != null) {
            disposeIfNeeded(surgeDisposable);
            ImageBatchLoader loader = ImageBatchLoader.forImages(product.getSurgeImageName());
            loader.setSize(14);
            loader.setListener(listener);
            surgeDisposable = loader.into(surge);
        }
    }

    private void disposeIfNeeded(Disposable disposable) {
        if (disposable != null)
            disposable.dispose();
    }

    /**
     * Scales the drawable to 18dp high and keeps its aspect ratio. Example: intrinsic 40×20 at
     * density 2 gives height 36 and width 40 × 36 / 20 = 72. The bitmap is stored under the leg's
     * bikeshare image name.
     */
    private static void loadLocalBikeshareImage(Context context, Leg leg, Map<String, Bitmap> map) {
        Drawable drawable = DrawableTint.getDrawableByName(context, leg.localBikeshareImage);
        if (drawable != null) {
            int height = DensityUtils.dpToPx(18, context);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth() * height / drawable.getIntrinsicHeight(), height);
        }
        map.put(leg.bikeshareImage, BitmapLoader.toBitmap(drawable));
    }

    /**
     * Returns true whenever the leg has a tag array, even an empty one. An empty array calls the
     * listener at once so a render is still pushed. Each tag loads at size 14 in the dark or light
     * color type, and is tinted when it has a color. It is static and synchronized, so calls from
     * any holder run one at a time on the class.
     */
    public static synchronized boolean loadAlternativeTagImages(Context context, Leg leg, ImageBatchLoader.ImageLoadListener listener) {
        if (leg.alternativeLegTags != null) {
            Map<String, Bitmap> map = bitmapCache.get(14);
            if (map == null)
                map = new HashMap<>();
            bitmapCache.put(14, map);

            if (leg.alternativeLegTags == null || leg.alternativeLegTags.length == 0) {
                listener.onImagesUpdated(true);
            } else {
                ImageType type = ThemeUtils.DarkMode.isActive() ? ImageType.COLOR_DARK : ImageType.COLOR_LIGHT;
                for (AlternativeLegTag tag : leg.alternativeLegTags) {
                    ImageBatchLoader loader = ImageBatchLoader.forImages(tag.getImageName());
                    loader.setSize(14);
                    loader.setImageType(type);
                    loader.setListener(listener);
                    if (tag.getColor() != null)
                        loader.setTintColor(tag.getColor().resolve(context));
                    loader.loadInto(map, context);
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Loads the same product icon name as loadProductIcon, but at size 14 into the size-14 map,
     * with the image type resolved for the cell_timebar layout.
     */
    private void loadProductIconTyped(Context context, RideshareProduct product, ImageBatchLoader.ImageLoadListener listener) {
        if (product != null && product.getSystemIdentifier() != null) {
            Map<String, Bitmap> map = bitmapCache.get(14);
            if (map == null)
                map = new HashMap<>();
            bitmapCache.put(14, map);

            disposeIfNeeded(legTagDisposable);
            ImageType type = ImageTypeResolver.forLayout(R.layout.cell_timebar);
            ImageBatchLoader loader = ImageBatchLoader.forImages(product.getIconImageName());
            loader.setImageType(type);
            loader.setSize(14);
            loader.setListener(listener);
            legTagDisposable = loader.loadInto(map, context);
        }
    }

    /**
     * True only when the plan has a product that is neither in the registry nor installed as an
     * app; a null plan or product gives false.
     */
    protected boolean isProductMissing(Context context, TripPlan plan) {
        boolean missing = false;
        if (plan != null) {
            RideshareProduct product = plan.getProduct();
            if (product != null && !ProductRegistry.getInstance(context).contains(product.getSystemIdentifier()) && !InstalledApp.isInstalled(context, product.getPackageName())) {
                missing = true;
            }
        }
        return missing;
    }

    /**
     * Receives the bound plan and its adapter position at click time.
     */
    public interface OnTripPlanClickListener {
        void onClick(TripPlan plan, int position);
    }

    // Counts all cached bitmaps (plus the surge image) and pushes the total to trigger a redraw
    @Override
    public void onImagesUpdated(boolean isFinal) {
        int total = 0;
        for (int i = 0; i < bitmapCache.size(); i++) {
            int key = bitmapCache.keyAt(i);
            Map<String, Bitmap> bitmapList = bitmapCache.get(key);
            total += bitmapList.size();
        }
        // Because the cache is static, the total includes images loaded for every holder. Example:
        // 3 entries at size 18, 2 at size 14 and a surge drawable give 6.
        total += surge.getDrawable() != null ? 1 : 0;
        alternativesCountSubject.onNext(total);
    }
}
