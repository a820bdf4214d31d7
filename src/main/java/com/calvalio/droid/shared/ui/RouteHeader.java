/*
 * Extends ServiceHeader with a tab strip under the service name that shows a single styled title.
 * setService colors the strip from the service, and init reads the indicator height from XML
 * attributes. setTabTitles replaces every tab with one title built by buildTitle.
 */
package com.calvalio.droid.shared.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.View;

import butterknife.BindView;

import com.calvalio.droid.R;
import com.calvalio.droid.res.StyleableResources;
import com.calvalio.droid.shared.model.cpp.NearbyService;
import com.calvalio.droid.shared.ui.span.PagerSlidingTabStrip;

public class RouteHeader extends ServiceHeader {
    @BindView(R.id.tabStrip)
    PagerSlidingTabStrip tabStrip;
    /**
     * This initializer runs only after ServiceHeader's constructor, and so after init, has
     * returned.
     */
    private boolean branchVisible = true;

    public RouteHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setService(NearbyService service) {
        super.setService(service);

        tabStrip.setTextSize(getResources().getDimensionPixelSize(R.dimen.medium));
        tabStrip.setIndicatorColor(service.getActionRowColor());
        tabStrip.setTextColor(service.getTextColor());
        tabStrip.setDividerColor(service.getTopGlossColor());
        tabStrip.setUnderlineColor(service.getActionRowColor());
    }

    public void setTabsVisibility(int visibility) {
        tabStrip.setVisibility(visibility);
    }

    public void setTab(String title) {
        setTabTitles(title, null);
    }

    public void setTabTitles(String str1, String str2) {
        // The page-change listener is detached here, so none remains after the titles are rebuilt.
        tabStrip.setOnPageChangeListener(null);
        tabStrip.removeAllTabs();
        tabStrip.addTab(buildTitle(str1, str2));
        tabStrip.setCurrentItem(0);

        setTabsVisibility(View.VISIBLE);
    }

    @Override
    protected void init(Context context, AttributeSet attrs) {
        super.init(context, attrs);
        // Runs from ServiceHeader's constructor. tabStrip is already bound at this point because
        // super.init calls ButterKnife.bind, which uses this subclass's binding.
        if (attrs != null) {
            TypedArray stateList = context.obtainStyledAttributes(attrs,
                StyleableResources.RouteHeader);

            // Reads the first attribute of the RouteHeader styleable, and keeps the strip's
            // current indicator height when that attribute is absent.
            tabStrip.setIndicatorHeight(stateList.getDimensionPixelSize(
                0,
                tabStrip.getIndicatorHeight()));

            stateList.recycle();
        }

        tabStrip.setBackgroundResource(0);
    }

    // The first line is bold and larger; the optional second line keeps the default style
    private SpannableString buildTitle(String str1, String str2) {
        // str1 must not be null. With str1 "12" and str2 "Downtown", the text is "12\nDowntown"
        // and both spans cover 0 to 2; an empty str2 leaves just "12".
        String text = !TextUtils.isEmpty(str2) ? str1 + "\n" + str2 : str1;
        SpannableString sp = new SpannableString(text);
        sp.setSpan(new StyleSpan(Typeface.BOLD), 0, str1.length(), 0);
        sp.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.content_big)), 0, str1.length(), 0);
        return sp;
    }

    public void setBranchVisibility(boolean visibility) {
        this.branchVisible = visibility;
    }

    public enum TabHeadsignType {
        StopHeadsign,
        DirectionHeadsign,
        Headsign,
        StopDirectionHeadsign,
        MergedHeadsign,
        StopMergedHeadsign
    }
}
