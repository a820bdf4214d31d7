/*
 * Loads drawables by resource id, caches them and tints them from theme colours. getDrawableCompat
 * is the entry point. It checks once that vector drawables load, then tries getCachedDrawable,
 * which rebuilds a drawable from a cached constant state or builds a few layered ones, and
 * otherwise falls back to Context.getDrawable. The result then goes through tintDrawable, which
 * uses a tint list from getTintList when one exists, or else applies layer tints or a colour
 * filter chosen by which id array in tintHelper holds the id. Both caches are keyed by Context
 * through WeakHashMap, and colour filters are shared through a static cache keyed by colour and
 * mode.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.TypedValue;
import com.calvalio.droid.shared.util.DrawableUtils;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.calvalio.droid.R;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

/**
 * Used as one instance from getInstance; the synchronized instance methods and blocks lock on the
 * object while they read and write the cache maps.
 */
public final class DrawableManager {
    /**
     * Mode used when tintInfo gives no tint mode, and for the seek bar, rating bar and
     * theme-attribute tints.
     */
    public static final PorterDuff.Mode defaultTintMode;
    /**
     * Shared PorterDuffColorFilter objects keyed by the hash built in getPorterDuffColorFilter, so
     * the same colour and mode reuse one filter.
     */
    public static final IntSpec colorFilterCache;
    /**
     * Stays null until the first getInstance call creates it.
     */
    public static DrawableManager instance;
    /**
     * Scratch TypedValue reused by each getCachedDrawable call instead of allocating one per
     * lookup.
     */
    public TypedValue tmpTypedValue;
    /**
     * When null, getCachedDrawable builds nothing, getTintList finds no new lists, and
     * tintDrawable applies none of its id-specific tints.
     */
    public ImageBinder tintHelper;
    /**
     * Set once the vector-drawable check in getDrawableCompat has passed; reset to false if the
     * check fails, so it runs again on the next call.
     */
    public boolean vectorTestDone;
    /**
     * Per Context, a LongSparseArray2 from the long key of getCachedDrawable to a WeakReference to
     * a ConstantState; the weak keys let a Context be collected while it is still listed.
     */
    public final WeakHashMap constantStateCache = new WeakHashMap(0);
    /**
     * Per Context, a SparseArrayCompat from resource id to its ColorStateList; created when the
     * first non-null tint list is stored.
     */
    public WeakHashMap colorStateListCache;

    static {
        defaultTintMode = PorterDuff.Mode.SRC_IN;
        colorFilterCache = new IntSpec(6);
    }

    /**
     * Creates the instance on the first call and returns the same one afterwards; the class lock
     * makes concurrent first calls get one object.
     */
    public static synchronized DrawableManager getInstance() {
        DrawableManager drawableManager;
        synchronized (DrawableManager.class) {
            if (instance == null) {
                drawableManager = new DrawableManager();
                instance = drawableManager;
            } else {
                drawableManager = instance;
            }
        }
        return drawableManager;
    }

    /**
     * Returns a filter for the colour and mode, creating and caching one on a miss. Key example:
     * colour 1 gives (1 + 31) * 31 = 992, plus mode.hashCode(). Every lookup and insert holds the
     * class lock.
     */
    public static synchronized PorterDuffColorFilter getPorterDuffColorFilter(int i, PorterDuff.Mode mode) {
        PorterDuffColorFilter porterDuffColorFilter;
        synchronized (DrawableManager.class) {
            IntSpec intSpec = colorFilterCache;
            int m = (i + 31) * 31;
            int hashCode = m + mode.hashCode();
            porterDuffColorFilter = (PorterDuffColorFilter) intSpec.get(hashCode);
            if (porterDuffColorFilter == null) {
                porterDuffColorFilter = new PorterDuffColorFilter(i, mode);
                colorFilterCache.put(hashCode, porterDuffColorFilter);
            }
        }
        return porterDuffColorFilter;
    }

    /**
     * Sets the drawable's colour filter from tintInfo, using the colour that the tint list gives
     * for the state array iArr.
     */
    public static void updateTintFilter(Drawable drawable, TintInfo tintInfo, int[] iArr) {
        PorterDuff.Mode mode;
        PorterDuffColorFilter colorFilter;
        Drawable drawable2 = drawable;
        // The state is read before mutate() so it can be put back on a stateful LayerDrawable
        // below.
        int[] state = drawable.getState();
        Drawable mutate = drawable.mutate();
        // If mutate() returns a different object, the drawable is left unchanged.
        if (mutate == drawable2) {
            // Setting an empty state and then the saved one makes setState see a change, so the
            // layers take up the state again.
            if ((mutate instanceof LayerDrawable) && mutate.isStateful()) {
                mutate.setState(new int[0]);
                drawable2.setState(state);
            }
            boolean hasTintList = tintInfo.hasTintList;
            // With neither a tint list nor a mode, any earlier filter is removed instead of being
            // left in place.
            if (!hasTintList && !tintInfo.hasTintMode) {
                drawable2.clearColorFilter();
                return;
            }
            ColorStateList colorStateList = null;
            if (hasTintList) {
                colorStateList = tintInfo.tintList;
            }
            if (tintInfo.hasTintMode) {
                mode = tintInfo.tintMode;
            } else {
                mode = defaultTintMode;
            }
            // A tint list or mode that is flagged but null clears the filter through
            // setColorFilter(null).
            if (colorStateList == null || mode == null) {
                colorFilter = null;
            } else {
                // If the list has no colour for iArr and no default colour, it returns 0, which is
                // fully transparent.
                colorFilter = getPorterDuffColorFilter(colorStateList.getColorForState(iArr, 0), mode);
            }
            drawable2.setColorFilter(colorFilter);
        }
    }

    /**
     * Returns a drawable for id i, made from a cached ConstantState or, when tintHelper is set,
     * built here for four ids; otherwise it returns null. A newly built drawable's constant state
     * is stored under the key for later calls.
     */
    public final Drawable getCachedDrawable(Context context, int i) {
        Drawable newDrawable;
        TypedValue typedValue = this.tmpTypedValue;
        if (typedValue == null) {
            typedValue = new TypedValue();
            this.tmpTypedValue = typedValue;
        }
        // With resolveRefs true, references are followed, so the cookie and data describe the
        // final resource.
        context.getResources().getValue(i, typedValue, true);
        // Cache key: asset cookie in the high 32 bits, resource data in the low 32 bits
        long j = ((long) typedValue.assetCookie << 32) | typedValue.data;
        Drawable drawable = null;
        // The lookup is locked; a live constant state gives a new drawable through newDrawable, so
        // callers get a separate object each time.
        synchronized (this) {
            newDrawable = null;
            LongSparseArray2 longSparseArray22 = (LongSparseArray2) this.constantStateCache.get(context);
            if (longSparseArray22 != null) {
                WeakReference weakReference = (WeakReference) longSparseArray22.get(j);
                if (weakReference != null) {
                    Drawable.ConstantState constantState = (Drawable.ConstantState) weakReference.get();
                    if (constantState != null) {
                        newDrawable = constantState.newDrawable(context.getResources());
                    } else {
                        // The referent was collected, so the stale entry is dropped and the
                        // drawable is rebuilt below.
                        longSparseArray22.delete(j);
                    }
                }
            }
        }
        if (newDrawable != null) {
            return newDrawable;
        }
        ImageBinder imageBinder = this.tintHelper;
        if (imageBinder != null) {
            // These branches load their parts through loadDrawable or createRatingDrawable; any
            // other id leaves drawable null.
            if (i == R.drawable.abc_cab_background_top_material) {
                drawable = new LayerDrawable(new Drawable[]{loadDrawable(context, R.drawable.abc_cab_background_internal_bg), loadDrawable(context, R.drawable.abc_cab_background_top_mtrl_alpha)});
            } else if (i == R.drawable.abc_ratingbar_material) {
                drawable = ImageBinder.createRatingDrawable(this, context, R.dimen.abc_star_big);
            } else if (i == R.drawable.abc_ratingbar_indicator_material) {
                drawable = ImageBinder.createRatingDrawable(this, context, R.dimen.abc_star_medium);
            } else if (i == R.drawable.abc_ratingbar_small_material) {
                drawable = ImageBinder.createRatingDrawable(this, context, R.dimen.abc_star_small);
            }
        }
        // Null here makes getDrawableCompat fall back to Context.getDrawable.
        if (drawable == null) {
            return drawable;
        }
        // Copies the configuration changes that affect the resource, so the cached state carries
        // them.
        drawable.setChangingConfigurations(typedValue.changingConfigurations);
        synchronized (this) {
            Drawable.ConstantState constantState2 = drawable.getConstantState();
            // A drawable without a constant state is returned but not cached.
            if (constantState2 == null) {
                return drawable;
            }
            LongSparseArray2 longSparseArray23 = (LongSparseArray2) this.constantStateCache.get(context);
            if (longSparseArray23 == null) {
                longSparseArray23 = new LongSparseArray2(null);
                this.constantStateCache.put(context, longSparseArray23);
            }
            longSparseArray23.put(j, new WeakReference(constantState2));
            return drawable;
        }
    }

    /**
     * Calls getDrawableCompat with z false, so a drawable that gets no tint is still returned.
     */
    public final synchronized Drawable loadDrawable(Context context, int i) {
        return getDrawableCompat(context, i, false);
    }

    /**
     * Runs the vector check once, then the cache, platform loading, tinting and state fixing, in
     * that order. With z true, a drawable that tintDrawable leaves untinted comes back as null.
     */
    public final synchronized Drawable getDrawableCompat(Context context, int i, boolean z) {
        if (!this.vectorTestDone) {
            // The flag is set before the test drawable loads because that load re-enters this
            // method; with the flag already set, the inner call skips the check instead of
            // recursing.
            this.vectorTestDone = true;
            Drawable drawable = loadDrawable(context, R.drawable.abc_vector_test);
            // Accepts VectorDrawableCompat or the platform VectorDrawable, which is matched by
            // class name; anything else, or null, fails.
            if (drawable == null || (!(drawable instanceof VectorDrawableCompat) && !"android.graphics.drawable.VectorDrawable".equals(drawable.getClass().getName()))) {
                this.vectorTestDone = false;
                throw new IllegalStateException("This app has been built with an incorrect configuration. Please configure your build for VectorDrawableCompat.");
            }
        }
        Drawable cachedDrawable = getCachedDrawable(context, i);
        if (cachedDrawable == null) {
            // Ids that getCachedDrawable does not build are loaded by the platform.
            cachedDrawable = context.getDrawable(i);
        }
        if (cachedDrawable != null) {
            cachedDrawable = tintDrawable(context, i, z, cachedDrawable);
        }
        if (cachedDrawable != null) {
            // Runs on every non-null result, whether or not it was tinted.
            DrawableUtils.fixDrawableState(cachedDrawable);
        }
        return cachedDrawable;
    }

    /**
     * Returns the tint list for id i from the per-Context cache and asks tintHelper on a miss.
     * Null results are not stored, so the same miss asks again next time.
     */
    public final synchronized ColorStateList getTintList(Context context, int i) {
        ColorStateList tintList;
        androidx.collection.SparseArrayCompat colorStateListCache;
        ColorStateList colorStateList;
        WeakHashMap weakHashMap = this.colorStateListCache;
        if (weakHashMap != null && (colorStateListCache = (androidx.collection.SparseArrayCompat) weakHashMap.get(context)) != null) {
            colorStateList = (ColorStateList) colorStateListCache.get(i);
        } else {
            colorStateList = null;
        }
        if (colorStateList == null) {
            ImageBinder imageBinder = this.tintHelper;
            if (imageBinder != null) {
                tintList = imageBinder.getTintList(context, i);
            } else {
                tintList = null;
            }
            colorStateList = tintList;
            if (colorStateList != null) {
                WeakHashMap weakHashMap2 = this.colorStateListCache;
                if (weakHashMap2 == null) {
                    weakHashMap2 = new WeakHashMap();
                    this.colorStateListCache = weakHashMap2;
                }
                androidx.collection.SparseArrayCompat colorStateListCache2 = (androidx.collection.SparseArrayCompat) weakHashMap2.get(context);
                if (colorStateListCache2 == null) {
                    colorStateListCache2 = new androidx.collection.SparseArrayCompat(0);
                    this.colorStateListCache.put(context, colorStateListCache2);
                }
                colorStateListCache2.put(i, colorStateList);
            }
        }
        return colorStateList;
    }

    /**
     * Tints the drawable for id i by the first rule that applies: a tint list, then the seek bar
     * or rating bar layer tints, then a colour filter from a theme attribute chosen by the id
     * arrays in tintHelper.
     */
    public final Drawable tintDrawable(Context context, int i, boolean z, Drawable drawable) {
        boolean colorAttrSet;
        int i2;
        int i3;
        PorterDuff.Mode mode;
        ColorStateList tintList = getTintList(context, i);
        if (tintList != null) {
            // Mutated first so the tint list does not reach other drawables that share the
            // constant state.
            Drawable mutate = drawable.mutate();
            mutate.setTintList(tintList);
            ImageBinder imageBinder = this.tintHelper;
            // Only the switch thumb, with tintHelper set, gets MULTIPLY; other drawables keep
            // their current tint mode.
            if (imageBinder == null || i != R.drawable.abc_switch_thumb_material) {
                mode = null;
            } else {
                mode = PorterDuff.Mode.MULTIPLY;
            }
            if (mode != null) {
                mutate.setTintMode(mode);
            }
            return mutate;
        }
        ImageBinder imageBinder2 = this.tintHelper;
        if (imageBinder2 != null) {
            if (i == R.drawable.abc_seekbar_track_material) {
                // These ids must be LayerDrawables with background, secondaryProgress and progress
                // layers, or the cast fails.
                LayerDrawable layerDrawable = (LayerDrawable) drawable;
                Drawable findDrawableByLayerId = layerDrawable.findDrawableByLayerId(android.R.id.background);
                // The background and secondary progress layers use colorControlNormal and the
                // progress layer uses colorControlActivated, all with SRC_IN.
                int themeColor = ThemeUtils.resolveColor(context, R.attr.colorControlNormal);
                PorterDuff.Mode mode7 = defaultTintMode;
                ImageBinder.applyTint(findDrawableByLayerId, themeColor, mode7);
                ImageBinder.applyTint(layerDrawable.findDrawableByLayerId(android.R.id.secondaryProgress), ThemeUtils.resolveColor(context, R.attr.colorControlNormal), mode7);
                ImageBinder.applyTint(layerDrawable.findDrawableByLayerId(android.R.id.progress), ThemeUtils.resolveColor(context, R.attr.colorControlActivated), mode7);
                return drawable;
            }
            if (i == R.drawable.abc_ratingbar_material || i == R.drawable.abc_ratingbar_indicator_material || i == R.drawable.abc_ratingbar_small_material) {
                LayerDrawable layerDrawable2 = (LayerDrawable) drawable;
                Drawable findDrawableByLayerId2 = layerDrawable2.findDrawableByLayerId(android.R.id.background);
                // For rating bars the background uses the disabled form of colorControlNormal, and
                // both progress layers use colorControlActivated.
                int themeColorAlt = androidx.appcompat.widget.ThemeUtils.getDisabledThemeAttrColor(context, R.attr.colorControlNormal);
                PorterDuff.Mode mode8 = defaultTintMode;
                ImageBinder.applyTint(findDrawableByLayerId2, themeColorAlt, mode8);
                ImageBinder.applyTint(layerDrawable2.findDrawableByLayerId(android.R.id.secondaryProgress), ThemeUtils.resolveColor(context, R.attr.colorControlActivated), mode8);
                ImageBinder.applyTint(layerDrawable2.findDrawableByLayerId(android.R.id.progress), ThemeUtils.resolveColor(context, R.attr.colorControlActivated), mode8);
                return drawable;
            }
        }
        ImageBinder imageBinder3 = this.tintHelper;
        if (imageBinder3 != null) {
            // Defaults are colorControlNormal, SRC_IN and no alpha change (-1); the branches below
            // replace them by id.
            PorterDuff.Mode mode9 = defaultTintMode;
            i3 = R.attr.colorControlNormal;
            colorAttrSet = true;
            // The view array is checked first, then resolvedMap, which selects
            // colorControlActivated, then primary, which selects colorBackground with MULTIPLY.
            if (!ImageBinder.containsInt(i, (int[]) imageBinder3.view)) {
                if (ImageBinder.containsInt(i, (int[]) imageBinder3.resolvedMap)) {
                    i3 = R.attr.colorControlActivated;
                    i2 = -1;
                } else {
                    boolean isBackgroundTinted = ImageBinder.containsInt(i, (int[]) imageBinder3.primary);
                    i3 = android.R.attr.colorBackground;
                    if (isBackgroundTinted) {
                        mode9 = PorterDuff.Mode.MULTIPLY;
                        i2 = -1;
                    } else if (i == R.drawable.abc_list_divider_mtrl_alpha) {
                        // The list divider gets colorForeground at alpha Math.round(40.8f) = 41
                        // out of 255.
                        i2 = Math.round(40.8f);
                        i3 = android.R.attr.colorForeground;
                    } else {
                        // Only the dialog background keeps the background colour tint
                        if (i != R.drawable.abc_dialog_material_background) {
                            i3 = 0;
                            colorAttrSet = false;
                        }
                        i2 = -1;
                    }
                }
            } else {
                i2 = -1;
            }
            // colorAttrSet is false only when the id matched none of the cases above.
            if (colorAttrSet) {
                Drawable mutate2 = drawable.mutate();
                // The drawable is mutated first so the shared cached filter and the alpha change
                // stay off other instances.
                mutate2.setColorFilter(getPorterDuffColorFilter(ThemeUtils.resolveColor(context, i3), mode9));
                if (i2 != -1) {
                    mutate2.setAlpha(i2);
                }
                return drawable;
            }
        }
        // With z true, a drawable that no rule above tinted is reported as null instead of being
        // returned.
        if (z) {
            return null;
        }
        return drawable;
    }
}
