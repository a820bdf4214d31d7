/*
 * A holder with six untyped slots whose meaning depends on which method runs. As an image-load
 * callback it reads view, list and tertiary to apply the loaded image and, outside full chat
 * style, to attach a click listener. The static helpers match playback queue entries against the
 * player's current period or ad. buildResolvedMap and putResolved treat list, primary, secondary
 * and tertiary as queue entries and record a timeline for each one in resolvedMap. getTintList
 * reads list, secondary and tertiary as drawable id arrays, while the other static helpers build
 * rating drawables, tints and button color state lists.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.ResourceManagerInternal;
import androidx.appcompat.widget.ThemeUtils;
import androidx.core.graphics.ColorUtils;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.calvalio.droid.R;

import io.intercom.android.sdk.blocks.StyleType;

import java.util.Objects;

public final class ImageBinder implements com.squareup.picasso.Callback {
    // appcompat's ThemeUtils state sets, which it keeps package-private.
    static final int[] DISABLED_STATE_SET = {-android.R.attr.state_enabled};
    static final int[] FOCUSED_STATE_SET = {android.R.attr.state_focused};
    static final int[] PRESSED_STATE_SET = {android.R.attr.state_pressed};
    static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};
    /**
     * An empty state set matches every state, so it must be the last row of a ColorStateList,
     * where it acts as the default colour.
     */
    static final int[] EMPTY_STATE_SET = new int[0];
    /**
     * Every slot is typed Object and cast where it is used: list, for example, is an ImageSource
     * in the callbacks, an ImmutableList of entries in buildResolvedMap and an int array in
     * getTintList.
     */
    public Object view;
    public Object list;
    public Object resolvedMap;
    public Object primary;
    public Object secondary;
    public Object tertiary;

    /**
     * Assigns slots in a shifted order: primary to view, secondary to list, tertiary to
     * resolvedMap, list to primary, unused to secondary and resolvedMap to tertiary, so callers
     * must pass arguments in slot order rather than by parameter name.
     */
    public ImageBinder(Object primary, Object secondary, Object tertiary, Object list, Object unused, Object resolvedMap) {
        this.view = primary;
        this.list = secondary;
        this.resolvedMap = tertiary;
        this.primary = list;
        this.secondary = unused;
        this.tertiary = resolvedMap;
    }

    // The first argument is ignored; the remaining six fill the fields in order.
    public ImageBinder(Object ignored, Object view, Object list, Object resolvedMap, Object primary, Object secondary, Object tertiary) {
        this.view = view;
        this.list = list;
        this.resolvedMap = resolvedMap;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Leaves every slot null, so callers must set the fields the chosen method casts before
     * calling it.
     */
    public ImageBinder() {}

    @Override
    public void onSuccess() {
        // Here tertiary must hold the block renderer, list the image source and view the target
        // view, or the casts throw.
        ImageBlockRenderer styleHelper = (ImageBlockRenderer) this.tertiary;
        ImageSource list = (ImageSource) this.list;
        LoadableImageView view = (LoadableImageView) this.view;

        ImageBlockRenderer.applyImage(list, view);

        // Blocks in full chat style never get a click listener, and neither do blocks without a
        // click target.
        if (styleHelper.styleType != StyleType.CHAT_FULL
                && styleHelper.clickTarget != null) {
            view.setOnClickListener(new ImageClickListener(this, (byte) 5));
        }
    }

    @Override
    public void onError(Exception e) {
        LoadableImageView imageView = (LoadableImageView) this.view;
        // On failure the image is shown centred and unscaled; setting the scale type again after
        // applyImage keeps it CENTER even if applyImage changed it.
        ImageView.ScaleType defaultScaleType = ImageView.ScaleType.CENTER;
        imageView.setScaleType(defaultScaleType);
        ImageBlockRenderer.applyImage((ImageSource) this.list, imageView);
        imageView.setScaleType(defaultScaleType);
    }

    /**
     * The period uid must match first; the ad fields are then compared according to whether an ad
     * is playing.
     */
    public static boolean matchesEntry(final MediaPeriodKey entry, final Object periodUid, final boolean playingAd, final int adGroupIndex, final int adIndexInAdGroup, final int nextAdGroupIndex) {
        final Object uid = entry.periodUid;
        final int entryAdGroup = entry.adGroupIndex;
        // The entry's uid must be non-null, and a null periodUid argument fails the match instead
        // of throwing.
        if (!uid.equals(periodUid)) {
            return false;
        }
        // While an ad plays, both the ad group and the ad index within that group must agree.
        if (playingAd && entryAdGroup == adGroupIndex && entry.adIndexInAdGroup == adIndexInAdGroup) {
            return true;
        }
        if (!playingAd) {
            // For content playback the entry must itself be content (ad group -1) with the same
            // next ad group. Example: an entry with next group 2 matches only when
            // nextAdGroupIndex is 2.
            if (entryAdGroup == -1 && entry.nextAdGroupIndex == nextAdGroupIndex) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the first queue entry that matches the player's current period and ad position, or
     * null when none does.
     */
    public static MediaPeriodKey findActiveEntry(PlaybackController controller, ImmutableList queue, MediaPeriodKey fallback, TimelinePeriod period) {
        PlaybackController player = controller;
        MediaTimeline timeline = player.getTimeline();
        int periodIndex = player.getCurrentPeriodIndex();
        Object periodUid;
        // An empty timeline has no periods, so the uid stays null and no entry can match.
        if (timeline.isEmpty()) {
            periodUid = null;
        }
        else {
            periodUid = timeline.getUidOfPeriod(periodIndex);
        }
        int nextAdGroup;
        // -1 stands for no upcoming ad group; the value only matters for content, so it is skipped
        // while an ad plays or when there is no timeline.
        if (player.isPlayingAd() || timeline.isEmpty()) {
            nextAdGroup = -1;
        }
        else {
            // Converts the position to microseconds and subtracts the period's offset in its
            // window, so the lookup uses a period-relative time; period serves as a reusable
            // holder filled by getPeriod.
            nextAdGroup = timeline.getPeriod(periodIndex, period, false).adGroupIndexAfterPosition(MathUtils.msToUs(player.getPositionMs()) - period.positionInWindowUs);
        }
        // Queue order decides ties: the earliest matching entry wins.
        for (int j = 0; j < queue.size(); ++j) {
            final MediaPeriodKey candidate = (MediaPeriodKey) queue.get(j);
            if (matchesEntry(candidate, periodUid, player.isPlayingAd(), player.getAdGroupIndex(), player.getAdIndexInAdGroup(), nextAdGroup)) {
                return candidate;
            }
        }
        // The fallback is only consulted when the queue is empty and must pass the same match
        // test.
        if (queue.isEmpty() && fallback != null && matchesEntry(fallback, periodUid, player.isPlayingAd(), player.getAdGroupIndex(), player.getAdIndexInAdGroup(), nextAdGroup)) {
            return fallback;
        }
        return null;
    }

    /**
     * Checks specific drawable ids first, then the id arrays held in list, secondary and tertiary,
     * and returns null for any id it does not recognise.
     */
    public ColorStateList getTintList(final Context context, final int resId) {
        if (resId == R.drawable.abc_edit_text_material) {
            return AppCompatResources.getColorStateList(context, R.color.abc_tint_edittext);
        }
        if (resId == R.drawable.abc_switch_track_mtrl_alpha) {
            return AppCompatResources.getColorStateList(context, R.color.abc_tint_switch_track);
        }
        if (resId == R.drawable.abc_switch_thumb_material) {
            final int stateCount = 3;
            // ColorStateList rows are tried in order, so disabled comes before checked and the
            // empty default set comes last.
            final int[][] array = new int[stateCount][];
            int[] array2 = new int[stateCount];
            final ColorStateList thumbColors = ThemeUtils.getThemeAttrColorStateList(context, R.attr.colorSwitchThumbNormal);
            // A stateful theme list supplies its own disabled and default colours; otherwise the
            // disabled colour is derived from the theme attribute and the normal colour is read
            // from it directly.
            if (thumbColors != null && thumbColors.isStateful()) {
                final int defaultColor = thumbColors.getDefaultColor();
                array[0] = DISABLED_STATE_SET;
                array2[0] = thumbColors.getColorForState(array[0], 0);
                array[1] = CHECKED_STATE_SET;
                array2[1] = ThemeUtils.getThemeAttrColor(context, R.attr.colorControlActivated);
                array[2] = EMPTY_STATE_SET;
                array2[2] = defaultColor;
            } else {
                array[0] = DISABLED_STATE_SET;
                array2[0] = ThemeUtils.getDisabledThemeAttrColor(context, R.attr.colorSwitchThumbNormal);
                array[1] = CHECKED_STATE_SET;
                array2[1] = ThemeUtils.getThemeAttrColor(context, R.attr.colorControlActivated);
                array[2] = EMPTY_STATE_SET;
                array2[2] = ThemeUtils.getThemeAttrColor(context, R.attr.colorSwitchThumbNormal);
            }
            return new ColorStateList(array, array2);
        }
        if (resId == R.drawable.abc_btn_default_mtrl_shape) {
            return createButtonTint(context, ThemeUtils.getThemeAttrColor(context, R.attr.colorButtonNormal));
        }
        if (resId == R.drawable.abc_btn_borderless_material) {
            // A base colour of 0 is fully transparent, so the borderless button shows only the
            // highlight when pressed or focused.
            return createButtonTint(context, 0);
        }
        if (resId == R.drawable.abc_btn_colored_material) {
            return createButtonTint(context, ThemeUtils.getThemeAttrColor(context, R.attr.colorAccent));
        }
        // Both spinner drawables skip the checks below and get the spinner tint at the end.
        if (resId != R.drawable.abc_spinner_mtrl_am_alpha) {
            if (resId != R.drawable.abc_spinner_textfield_background_material) {
                // Reaching this point requires list, secondary and tertiary to be non-null int
                // arrays, since each is cast and scanned.
                if (containsInt(resId, (int[]) list)) {
                    return ThemeUtils.getThemeAttrColorStateList(context, R.attr.colorControlNormal);
                }
                if (containsInt(resId, (int[]) secondary)) {
                    return AppCompatResources.getColorStateList(context, R.color.abc_tint_default);
                }
                if (containsInt(resId, (int[]) tertiary)) {
                    return AppCompatResources.getColorStateList(context, R.color.abc_tint_btn_checkable);
                }
                if (resId == R.drawable.abc_seekbar_thumb_material) {
                    return AppCompatResources.getColorStateList(context, R.color.abc_tint_seek_thumb);
                }
                // Unknown ids get no tint list at all.
                return null;
            }
        }
        return AppCompatResources.getColorStateList(context, R.color.abc_tint_spinner);
    }

    /**
     * Linear scan that returns false for an empty array and throws on a null one.
     */
    public static boolean containsInt(final int value, final int[] array) {
        for (int length = array.length, i = 0; i < length; ++i) {
            if (array[i] == value) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds a new map from entry to timeline, then replaces resolvedMap only at the end, because
     * putResolved reads the previous map as a fallback.
     */
    public void buildResolvedMap(final MediaTimeline timeline) {
        final ImmutableMap.Builder builder = ImmutableMap.builder();
        if (!((ImmutableList) this.list).isEmpty()) {
            for (int i = 0; i < ((ImmutableList) this.list).size(); ++i) {
                this.putResolved(builder, (MediaPeriodKey) ((ImmutableList) this.list).get(i), timeline);
            }
            // With a non-empty queue, primary is added only when it is not already queued.
            if (!((ImmutableList) this.list).contains((MediaPeriodKey) primary)) {
                this.putResolved(builder, (MediaPeriodKey) primary, timeline);
            }
        }
        else {
            this.putResolved(builder, (MediaPeriodKey) secondary, timeline);
            // With an empty queue, secondary, tertiary and primary are each added at most once;
            // Objects.equals allows null entries, which putResolved skips anyway.
            if (!Objects.equals((MediaPeriodKey) tertiary, (MediaPeriodKey) secondary)) {
                this.putResolved(builder, (MediaPeriodKey) tertiary, timeline);
            }
            if (!Objects.equals((MediaPeriodKey) primary, (MediaPeriodKey) secondary) && !Objects.equals((MediaPeriodKey) primary, (MediaPeriodKey) tertiary)) {
                this.putResolved(builder, (MediaPeriodKey) primary, timeline);
            }
        }
        // The builder receives each key at most once along these paths, since a duplicate key
        // would make build throw.
        resolvedMap = builder.build();
    }

    /**
     * Records the given timeline when it still contains the entry's period; otherwise it keeps the
     * timeline stored in the previous resolvedMap, and drops the entry if none was stored.
     * resolvedMap must already be an ImmutableMap here.
     */
    public void putResolved(final ImmutableMap.Builder builder, final MediaPeriodKey entry, final MediaTimeline timeline) {
        if (entry == null) {
            return;
        }
        final int periodIndex = timeline.getIndexOfPeriod(entry.periodUid);
        // -1 means the entry's period uid is not in this timeline.
        if (periodIndex != -1) {
            builder.put(entry, timeline);
            return;
        }
        // Fall back to the timeline previously recorded for this entry.
        final MediaTimeline storedTimeline = (MediaTimeline) ((ImmutableMap) resolvedMap).get(entry);
        if (storedTimeline != null) {
            builder.put(entry, storedTimeline);
        }
    }

    /**
     * Builds a three-layer rating drawable: a full star as the background, a half star as the
     * secondary progress and a horizontally repeating full star as the progress.
     */
    public static LayerDrawable createRatingDrawable(final DrawableManager drawableManager, final Context context, final int sizeRes) {
        final int dimensionPixelSize = context.getResources().getDimensionPixelSize(sizeRes);
        final Drawable loadDrawable = drawableManager.loadDrawable(context, R.drawable.abc_star_black_48dp);
        final Drawable loadDrawable2 = drawableManager.loadDrawable(context, R.drawable.abc_star_half_black_48dp);
        BitmapDrawable bitmapDrawable;
        BitmapDrawable bitmapDrawable2;
        // A loaded star is reused only if it is already a bitmap exactly sizeRes pixels square;
        // otherwise it is drawn into a new ARGB_8888 bitmap of that size.
        if (loadDrawable instanceof BitmapDrawable && loadDrawable.getIntrinsicWidth() == dimensionPixelSize && loadDrawable.getIntrinsicHeight() == dimensionPixelSize) {
            bitmapDrawable = (BitmapDrawable) loadDrawable;
            // A separate drawable over the same bitmap, so setting the tile mode on it leaves the
            // background layer unchanged.
            bitmapDrawable2 = new BitmapDrawable(bitmapDrawable.getBitmap());
        }
        else {
            final Bitmap bitmap = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888);
            loadDrawable.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
            loadDrawable.draw(new Canvas(bitmap));
            bitmapDrawable = new BitmapDrawable(bitmap);
            bitmapDrawable2 = new BitmapDrawable(bitmap);
        }
        // Repeating along x tiles the star across the progress layer's width.
        bitmapDrawable2.setTileModeX(Shader.TileMode.REPEAT);
        BitmapDrawable bitmapDrawable3;
        if (loadDrawable2 instanceof BitmapDrawable && loadDrawable2.getIntrinsicWidth() == dimensionPixelSize && loadDrawable2.getIntrinsicHeight() == dimensionPixelSize) {
            bitmapDrawable3 = (BitmapDrawable) loadDrawable2;
        }
        else {
            final Bitmap bitmap2 = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888);
            loadDrawable2.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
            loadDrawable2.draw(new Canvas(bitmap2));
            bitmapDrawable3 = new BitmapDrawable(bitmap2);
        }
        final LayerDrawable layerDrawable = new LayerDrawable(new Drawable[] { bitmapDrawable, bitmapDrawable3, bitmapDrawable2 });
        // These standard ids let a progress widget find its background, secondary-progress and
        // progress layers.
        layerDrawable.setId(0, android.R.id.background);
        layerDrawable.setId(1, android.R.id.secondaryProgress);
        layerDrawable.setId(2, android.R.id.progress);
        return layerDrawable;
    }

    public static void applyTint(final Drawable drawable, final int color, final PorterDuff.Mode mode) {
        // mutate keeps the filter off other drawables that share the same constant state; a null
        // mode defaults to SRC_IN.
        drawable.mutate().setColorFilter(ResourceManagerInternal.getPorterDuffColorFilter(color, (mode == null) ? PorterDuff.Mode.SRC_IN : mode));
    }

    /**
     * Disabled uses the theme's disabled button colour, pressed and focused lay the control
     * highlight over color, and every other state uses color itself.
     */
    public static ColorStateList createButtonTint(final Context context, final int color) {
        final int[][] array = new int[4][];
        final int[] array2 = new int[4];
        final int highlight = ThemeUtils.getThemeAttrColor(context, R.attr.colorControlHighlight);
        final int normal = ThemeUtils.getDisabledThemeAttrColor(context, R.attr.colorButtonNormal);
        array[0] = DISABLED_STATE_SET;
        array2[0] = normal;
        array[1] = PRESSED_STATE_SET;
        // compositeColors draws highlight over color, so with color 0 the pressed colour is just
        // the highlight.
        array2[1] = ColorUtils.compositeColors(highlight, color);
        array[2] = FOCUSED_STATE_SET;
        array2[2] = ColorUtils.compositeColors(highlight, color);
        array[3] = EMPTY_STATE_SET;
        array2[3] = color;
        return new ColorStateList(array, array2);
    }
}
