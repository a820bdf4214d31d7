/*
 * Shows one page per ticket in a ViewPager, with a dot indicator and an "n of m" caption. Ticket
 * data arrives as arguments built by createBundle, and the base class is given
 * MultiRiderPresenter.Factory. initialisePager receives the adapter and must run after
 * onCreateView has inflated the layout, because it looks views up by id; every other pager method
 * reads the fields it sets. Each page selection sets the title to that page's product name, tells
 * the adapter which page is showing and redraws the indicator.
 */
package com.belsavik.justride.sdk.ui.features.ticket.multi_rider;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.belsavik.justride.sdk.AndroidJustRideSdk;
import com.belsavik.justride.sdk.R;
import com.belsavik.justride.sdk.ui.base.fragments.BaseFragment;
import com.belsavik.justride.sdk.ui.base.fragments.BasePresentedFragment;
import com.belsavik.justride.sdk.ui.configuration.screens.ticket.TicketScreenConfiguration;

import java.util.ArrayList;

public class MultiRiderFragment extends BasePresentedFragment<MultiRiderFragment, MultiRiderPresenter> {

    /**
     * Fired when a ticket has been activated.
     */
    public static final String INTENT_ACTION_TICKET_ACTIVATED = "INTENT_ACTION_TICKET_ACTIVATED";

    /**
     * Fired when the validation mode of the ticket screen changes.
     */
    public static final String INTENT_ACTION_VALIDATION_MODE_CHANGED = "INTENT_ACTION_VALIDATION_MODE_CHANGED";
    public static final String KEY_VALIDATION_MODE = "KEY_VALIDATION_MODE";

    /**
     * Argument keys written by createBundle; the two lists line up index by index, each id with
     * its product name.
     */
    static final String KEY_ACTIVE_TICKET_IDS = "KEY_ACTIVE_TICKET_IDS";
    static final String KEY_ACTIVE_TICKET_PRODUCT_NAMES = "KEY_ACTIVE_TICKET_PRODUCT_NAMES";
    static final String KEY_INITIAL_TICKET_ACTIVE = "KEY_INITIAL_TICKET_ACTIVE";
    static final String KEY_INITIAL_TICKET_ID = "KEY_INITIAL_TICKET_ID";
    static final String KEY_INITIAL_TICKET_PRODUCT_NAME = "KEY_INITIAL_TICKET_PRODUCT_NAME";
    private MultiRiderPagerAdapter pagerAdapter;
    private PagerIndicator pagerIndicator;
    private View pagerIndicatorContainer;
    private TextView pagerIndicatorTextView;
    private ViewPager viewPager;

    static MultiRiderFragment create(final Bundle arguments) {
        final MultiRiderFragment multiRiderFragment = new MultiRiderFragment();
        multiRiderFragment.setArguments(arguments);
        return multiRiderFragment;
    }

    static Bundle createBundle(
            final AndroidJustRideSdk justRideSdk,
            final String selectedTicketId,
            final String selectedTicketProductName,
            final boolean initialTicketActive,
            final ArrayList<String> activeTicketIds,
            final ArrayList<String> activeTicketProductNames) {

        // Starts from the base fragment bundle for the SDK and adds the ticket keys on top, so
        // both sets share one Bundle.
        final Bundle bundle = BaseFragment.createBundle(justRideSdk);
        bundle.putString(KEY_INITIAL_TICKET_ID, selectedTicketId);
        bundle.putString(KEY_INITIAL_TICKET_PRODUCT_NAME, selectedTicketProductName);
        bundle.putBoolean(KEY_INITIAL_TICKET_ACTIVE, initialTicketActive);
        bundle.putStringArrayList(KEY_ACTIVE_TICKET_IDS, activeTicketIds);
        bundle.putStringArrayList(KEY_ACTIVE_TICKET_PRODUCT_NAMES, activeTicketProductNames);
        return bundle;
    }

    public MultiRiderFragment() {
        super(MultiRiderPresenter.Factory.class);
    }

    private void initialisePagerIndicator() {
        final TicketScreenConfiguration ticketScreenConfiguration = presenter.getScreenConfiguration();

        presenter.getUiConfigurationHelper().applyFont(pagerIndicatorTextView, ticketScreenConfiguration.getMultiRiderIndicatorFont());
        pagerIndicatorContainer.setBackgroundColor(
                Color.parseColor(ticketScreenConfiguration.getMultiRiderIndicatorBackgroundColour())
        );
        // Later dot counts come from refreshPagerIndicator, whose setNumberOfDots uses the
        // adapter's page count.
        pagerIndicator.initialise(2, ticketScreenConfiguration.getMultiRiderIndicatorDotColour());
    }

    /**
     * Must run after the view is inflated, since each view is fetched by id here; the adapter is
     * stored first because onPageSelected and refreshPagerIndicator read it.
     */
    void initialisePager(final MultiRiderPagerAdapter adapter) {
        this.pagerAdapter = adapter;

        pagerIndicatorContainer = getViewById(R.id.pager_indicator_container);
        pagerIndicatorTextView = (TextView) getViewById(R.id.pager_indicator_text_view);
        pagerIndicator = (PagerIndicator) getViewById(R.id.pager_indicator);

        viewPager = (ViewPager) getViewById(R.id.view_pager);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(
                    final int position,
                    final float positionOffset,
                    final int positionOffsetPixels) {
                // Not needed
            }

            @Override
            public void onPageSelected(final int position) {
                // Routes to the fragment's own onPageSelected, so swipes and setPagerPosition
                // share one update path.
                MultiRiderFragment.this.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(final int state) {
                // Not needed
            }
        });

        initialisePagerIndicator();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(false);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_multi_rider, container, false);
    }

    void onPageSelected(final int position) {
        // The adapter's page title is the ticket product name at that position, and it is reused
        // as the screen title.
        final String tabTicketProductName = pagerAdapter.getPageTitle(position).toString();
        setTitle(tabTicketProductName);
        pagerAdapter.onPageSelected(position);
        refreshPagerIndicator();
    }

    void refreshPagerIndicator() {
        // With zero or one page the indicator container is hidden; for example, a count of 1 hides
        // it, while 3 shows it with three dots.
        if (pagerAdapter.getCount() <= 1) {
            pagerIndicatorContainer.setVisibility(View.GONE);
        } else {
            pagerIndicatorContainer.setVisibility(View.VISIBLE);
        }
        pagerIndicator.setNumberOfDots(pagerAdapter.getCount());
        // Reads the pager's current item rather than taking a position, so the caption follows the
        // pager after the page count changes.
        updatePagerIndicatorPosition(viewPager.getCurrentItem());
    }

    void setPagerPosition(final int position) {
        viewPager.setCurrentItem(position);
        // setCurrentItem does not fire onPageSelected when the position is already current, so the
        // update is run explicitly here; when the listener does fire, the update runs twice.
        onPageSelected(position);
    }

    private void updatePagerIndicatorPosition(final int position) {
        // The caption is one-based: position 0 of 3 pages formats with 1 and 3.
        final String dotIndicatorText = getString(
                R.string.com_belsavik_justride_sdk_ticket_multi_rider_caption,
                position + 1,
                pagerAdapter.getCount());
        pagerIndicator.setSelectedDotIndex(position);
        pagerIndicatorTextView.setText(dotIndicatorText);
    }
}
