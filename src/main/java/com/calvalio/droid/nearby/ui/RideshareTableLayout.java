/*
 * Draws a row of category icons that follows and drives a pager. loadCategories fetches each
 * category image into a static cache keyed by image string and shared by all instances, and only
 * after every load has reported back rebuilds one icon view per category, tagged with its index,
 * and highlights the pager's current page. Tapping an icon scrolls the pager to it, and
 * setSelectedView tints the chosen icon with its category color and every other one with the
 * unselected color.
 */
package com.calvalio.droid.nearby.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;
import com.calvalio.droid.R;
import com.calvalio.droid.shared.model.cpp.RideshareCategory;
import com.calvalio.droid.shared.util.ImageLoader;

import io.reactivex.Observable;
import io.reactivex.subjects.CompletableSubject;

import java.util.HashMap;

public class RideshareTableLayout extends LinearLayout {
    private static HashMap<String, Bitmap> bitmapCache = new HashMap<>();
    private RideshareCategory[] categories;
    private RecyclerViewPager pager;

    public RideshareTableLayout(Context context) {
        super(context);
        initView();
    }

    public RideshareTableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();

    }

    public RideshareTableLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        setOrientation(LinearLayout.HORIZONTAL);
    }

    /**
     * categories and pager are replaced at once, but the row is rebuilt only in doOnComplete; an
     * empty array completes immediately, clearing the row and selecting nothing.
     */
    public void loadCategories(RideshareCategory[] categories, RecyclerViewPager pager) {
        this.pager = pager;
        this.categories = categories;
        this.setGravity(Gravity.TOP);
        // Loads every category icon into the cache, then builds the icon row
        Observable.fromArray(categories).flatMapCompletable(category -> {
            // subject completes once the load finishes, whether or not a bitmap arrived. Only a
            // loaded bitmap goes into the cache.
            CompletableSubject subject = CompletableSubject.create();
            ImageLoader loader = ImageLoader.load(new String[]{category.getImage()});
            loader.size(20);
            loader.load(getContext(), (success, bitmaps) -> {
                Bitmap bitmap = null;
                if (success && !bitmaps.isEmpty()) {
                    bitmap = bitmaps.get(0);
                }

                if (bitmap != null) {
                    bitmapCache.put(category.getImage(), bitmap);
                }
                subject.onComplete();
            });
            return subject;
        }).doOnComplete(() -> {
                addCategoryViews();
                setSelectedView(pager.getCurrentPosition());
        }).subscribe();
    }

    /**
     * An unknown position or an icon that is already selected is ignored, so repeated calls for
     * the same page do no work.
     */
    public void setSelectedView(int pos) {
        View selection = findViewWithTag(pos);
        if (selection != null) {
            if (selection.isSelected())
                return;
            // Positions are matched through the Integer tags set in addCategoryViews.
            for (int i=0; i<categories.length; i++) {
                if (i != pos) {
                    View item = findViewWithTag(i);
                    if (item != null) {
                        item.setSelected(false);
                        setIconColor(item, ContextCompat.getColor(getContext(), R.color.ridehailUnselectedColor));
                    }
                }
            }

            RideshareCategory category = categories[pos];
            selection.setSelected(true);
            setIconColor(selection, category.getColor().get(selection.getContext()));
        }
    }

    private void addCategoryViews() {
        this.removeAllViews();

        for (int i = 0; i < categories.length; i++) {

            View tableLayout = LayoutInflater.from(getContext()).inflate(R.layout.rideshare_table_layout, this, false);
            // The index tag is what setSelectedView searches for; the final copy lets the click
            // handler keep this icon's position.
            tableLayout.setTag(i);
            final int index = i;
            tableLayout.setOnClickListener(v -> {
                pager.scrollToPosition(index);
                setSelectedView(index);
            });
            final ImageView rideShareIcon = tableLayout.findViewById(R.id.rideshare_icon);

            // A category whose image did not load has no cache entry, so its icon gets a null
            // bitmap.
            rideShareIcon.setImageBitmap(bitmapCache.get(categories[i].getImage()));
            rideShareIcon.setContentDescription(categories[i].getName());

            addView(tableLayout);
        }
    }

    /**
     * colorId goes straight to setColorFilter as a resolved color value, not a resource id.
     */
    public void setIconColor(View parentView, int colorId) {
        ImageView logo = parentView.findViewById(R.id.rideshare_icon);
        logo.setColorFilter(colorId);
    }
}
