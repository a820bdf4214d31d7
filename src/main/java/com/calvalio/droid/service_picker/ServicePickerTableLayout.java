/*
 * A horizontal row of category tabs tied to a WrappingViewPager. setCategories stores the
 * categories and the pager, listens for page changes, and maps each category through
 * CategoryViewMapper in a reactive stream that it subscribes to at once. setSelectedView then
 * marks one tagged tab as selected, tints its icon with its category's color, and greys every
 * other tab.
 */
package com.calvalio.droid.service_picker;

import picker.TableLayoutAction;
import picker.TablePageChangeListener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import callbacks.ItemConsumer;

import compat.ColorCompat;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.model.cpp.RideshareCategory;
import com.calvalio.droid.shared.ui.WrappingViewPager;

import reactive.ReactiveStream;

import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.m_2;

import java.util.HashMap;

import hooks.AssemblyHooks;

import tasks.CategoryViewMapper;

public class ServicePickerTableLayout extends LinearLayout {
    public static final HashMap viewCache = new HashMap<>();

    public int selectedPosition = 0;
    public RideshareCategory[] categories;
    public WrappingViewPager viewPager;

    public ServicePickerTableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.HORIZONTAL);
    }

    public final void setCategories(RideshareCategory[] categories, WrappingViewPager viewPager) {
        this.viewPager = viewPager;
        this.categories = categories;
        this.viewPager.setOnPageChangeListener(new TablePageChangeListener(this, 0));

        setGravity(Gravity.TOP);

        // Categories pass through the stream in array order, and the stream is subscribed before
        // this method returns.
        ReactiveStream views = ReactiveStream.fromArray(categories).map(new CategoryViewMapper(this, 5));
        TableLayoutAction action = new TableLayoutAction(this, 0);
        ItemConsumer consumer = Functions.d;
        AssemblyHooks.onObservableAssembly(new m_2(views, consumer, action, 0))
                .subscribe(consumer, Functions.e, Functions.c);
    }

    public void setSelectedView(int position) {
        // findViewWithTag compares tags with equals, so the tab must carry an Integer tag equal to
        // position. If no tab matches, or the matching tab is already selected, nothing changes.
        View view = findViewWithTag(position);
        if (view == null || view.isSelected())
            return;

        // setCategories must have run first, because categories.length is read here. For 3
        // categories and position 1, tabs 0 and 2 are deselected and tinted grey, and tab 1 is
        // selected below.
        int i = 0;
        while (i < categories.length ) {
            if (i != position) {
                final View bgView = findViewWithTag(i);
                if (bgView != null) {
                    bgView.setSelected(false);
                    int colorDefault = ColorCompat.getColor(getContext(), R.color.ts_grey_50);
                    ((ImageView) bgView.findViewById(R.id.icon)).setColorFilter(colorDefault);
                }
            }

            i++;
        }

        // position indexes categories directly, so a tab tagged outside 0..length-1 throws
        // ArrayIndexOutOfBoundsException here.
        RideshareCategory category = categories[position];
        view.setSelected(true);
        int colorEnabled = category.getColor().get(view.getContext());
        ((ImageView) view.findViewById(R.id.icon)).setColorFilter(colorEnabled);
    }
}
