/*
 * Renders a profile row with two lists: abroad lines grouped by network, and the user's routes,
 * which a bottom-sheet menu can filter by period. bind stores both data sets, builds the menu
 * once, points the period text and arrow at it, and loads period 0 when routes is non-null.
 * Picking a menu item changes the period text and rebuilds only the routes list. The favourite
 * suggestion and its mask are shown only when both routes and abroad lines are empty.
 * bindAbroadLines separately hides the header views and rebuilds the per-network list.
 */
package com.calvalio.droid.profile;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cocosw.bottomsheet.BottomSheet;
import com.calvalio.droid.R;
import com.calvalio.droid.shared.activity.TransitActivity;
import com.calvalio.droid.shared.model.cpp.UserProfileSectionAbroadLines;
import com.calvalio.droid.shared.model.cpp.UserProfileSectionRoutes;
import com.calvalio.droid.shared.ui.TransitLinesSection;
import com.calvalio.droid.shared.util.DensityUtils;

public class TransitLinesViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.container)
    protected ConstraintLayout container;

    @BindView(R.id.network_lines_section_container)
    protected LinearLayout networkLinesSectionContainer;

    @BindView(R.id.add_transit_line_suggestion)
    protected LinearLayout transitLineFavSuggestion;

    @BindView(R.id.transitlines_container)
    protected LinearLayout transitLinesContainer;

    @BindView(R.id.period_selector)
    protected TextView periodSelector;

    @BindView(R.id.section_title)
    protected TextView sectionTitle;

    @BindView(R.id.dropdown_arrow)
    protected ImageView periodSelectorArrow;

    @BindView(R.id.separator)
    protected View separator;

    @BindView(R.id.nearby_mask)
    protected View nearbyCellMask;

    /**
     * loadSections reads this to decide whether empty routes should show the suggestion.
     */
    private UserProfileSectionAbroadLines abroadLines;
    private UserProfileSectionRoutes routes;
    /**
     * Created once by createFilterMenu and then reused. Both click handlers call show() on it, so
     * bind must have run before a click arrives.
     */
    private BottomSheet bottomSheet;

    public TransitLinesViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * The view is inflated without being attached, because the RecyclerView attaches the row
     * itself.
     */
    public static TransitLinesViewHolder create(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.transitlines_profile, parent, false);
        return new TransitLinesViewHolder(view);
    }

    /**
     * The suggestion and the mask always toggle together, between VISIBLE and GONE.
     */
    private void showSuggestion(boolean show) {
        int visibility = show ? View.VISIBLE : View.GONE;
        transitLineFavSuggestion.setVisibility(visibility);
        nearbyCellMask.setVisibility(visibility);
    }

    public void bindAbroadLines(final UserProfileSectionAbroadLines abroadLines) {
        this.abroadLines = abroadLines;
        // All network sections added below share one params object: full width, wrapped height,
        // and a 5dp top margin converted to pixels for this context.
        final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = DensityUtils.dpToPx(5, networkLinesSectionContainer.getContext());
        // This class only ever passes GONE here, so binding abroad lines hides the title, period
        // selector, arrow and separator.
        setSectionVisibility(View.GONE);
        // The container is emptied first so that rebinding a recycled holder does not add a second
        // copy of every section.
        networkLinesSectionContainer.removeAllViews();

        // A null abroadLines or a zero-length sections array leaves the container empty.
        if (!isAbroadLinesEmpty(abroadLines)) {
            for (final UserProfileSectionRoutes section : abroadLines.sections) {
                TransitLinesSection transitLinesSection = new TransitLinesSection.TransitLinesSectionBuilder(networkLinesSectionContainer.getContext())
                        .setNetwork(section.network)
                        .build();

                transitLinesSection.setLines(section.lines);
                networkLinesSectionContainer.addView(transitLinesSection, layoutParams);
            }
        }
    }

    private void setSectionVisibility(int visibility) {
        sectionTitle.setVisibility(visibility);
        periodSelector.setVisibility(visibility);
        periodSelectorArrow.setVisibility(visibility);
        separator.setVisibility(visibility);
    }


    /**
     * Both fields are stored before any loading, because loadSections reads abroadLines to decide
     * on the suggestion.
     */
    public void bind(final UserProfileSectionAbroadLines abroadLines, final UserProfileSectionRoutes routes, final TransitActivity transitActivity) {
        this.routes = routes;
        this.abroadLines = abroadLines;

        createFilterMenu(transitActivity);
        periodSelector.setOnClickListener(this::onPeriodClick);
        periodSelectorArrow.setOnClickListener(this::onArrowClick);

        // If routes is null, nothing is reloaded, and the routes container and suggestion keep
        // whatever the previous bind left.
        if (routes != null) {
            loadSections(0);
        }
    }

    private void onPeriodClick(View view) {
        bottomSheet.show();
    }

    private void onArrowClick(View view) {
        bottomSheet.show();
    }

    /**
     * Rebuilds the routes list for period 0 (all time) or 1 (current month). routes must be
     * non-null because its title is read before the emptiness check. If routes are empty but
     * abroad lines exist, neither branch runs and the suggestion's visibility is left unchanged.
     */
    private void loadSections(int period) {
        transitLinesContainer.removeAllViews();
        sectionTitle.setText(routes.title);

        if (!isRoutesEmpty(routes)) {
            showSuggestion(false);
            final TransitLinesSection linesSection = new TransitLinesSection.TransitLinesSectionBuilder(transitLinesContainer.getContext())
                    .setPeriodSelector(periodSelector)
                    .build();
            linesSection.setLinesForPeriod(routes.lines, period);
            transitLinesContainer.addView(linesSection);
        } else if (isAbroadLinesEmpty(abroadLines)) {
            showSuggestion(true);
        }
    }


    private void createFilterMenu(final TransitActivity transitActivity) {
        // The null check makes repeated binds reuse the first sheet, and with it the activity
        // passed the first time.
        if (bottomSheet == null) {
            final BottomSheet.Builder builder = new BottomSheet.Builder(transitActivity);
            builder.sheet(R.menu.filter_profile_lines_actions);
            builder.listener(this::onMenuItemSelected);
            bottomSheet = builder.build();
        }
    }

    private void onMenuItemSelected(DialogInterface dialog, int which) {
        selectPeriod(which);
    }

    // Period 0 is all time, 1 is the current month; other menu ids are ignored
    private void selectPeriod(int which) {
        int period = 0;
        switch (which) {
            case R.id.alltime: {
                periodSelector.setText(R.string.go_stats_lifetime);
                period = 0;
                break;
            }
            case R.id.monthly: {
                periodSelector.setText(R.string.go_stats_month);
                period = 1;
                break;
            }
            // Returning here also skips loadSections, so the current list and label stay as they
            // are.
            default:
                return;
        }
        loadSections(period);
    }

    private boolean isAbroadLinesEmpty(UserProfileSectionAbroadLines abroadLines) {
        // A null value and a zero-length sections array count as empty alike; a non-null object
        // with a null sections array would throw.
        return abroadLines == null || abroadLines.sections.length <= 0;
    }

    private boolean isRoutesEmpty(UserProfileSectionRoutes routes) {
        // A null routes and an empty lines list count as empty alike.
        return routes == null || routes.lines.size() <= 0;
    }
}
