/*
 * Feeds a ViewPager with one TicketFragment per visible ticket id. The active lists are passed in,
 * and the visible lists are rebuilt from them by refreshVisibleTicketsList. The visible lists
 * start empty, so the pager has no pages until that method first runs. Until the initial ticket is
 * active, the only visible page is that ticket; onInitialTicketActivated prepends it to the active
 * lists and republishes. Instantiated fragments are tracked by position so selection and
 * validation mode reach each live page.
 */
package com.belsavik.justride.sdk.ui.features.ticket.multi_rider;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.belsavik.justride.sdk.AndroidJustRideSdk;
import com.belsavik.justride.sdk.ui.features.ticket.TicketFragment;
import com.belsavik.justride.sdk.ui.features.ticket.ValidationMode;

import java.util.ArrayList;
import java.util.List;

/**
 * This is the adapter for the MultiRiderFragment, showing one TicketFragment per visible ticket.
 * <p>
 * While the initial ticket is not active, only the initial ticket is visible. Once it is active,
 * all active tickets are visible.
 */
public class MultiRiderPagerAdapter extends FragmentStatePagerAdapter {


    public static class Factory {
        /**
         * Gives this package its route to the private constructor, passing every argument through
         * unchanged.
         */
        MultiRiderPagerAdapter create(
                final AndroidJustRideSdk justrideSDK,
                final FragmentManager fragmentManager,
                final String initialTicketId,
                final String initialTicketProductName,
                final boolean initialTicketActive,
                final ArrayList<String> activeTicketIds,
                final ArrayList<String> activeTicketProductNames) {

            return new MultiRiderPagerAdapter(
                    justrideSDK,
                    fragmentManager,
                    initialTicketId,
                    initialTicketProductName,
                    initialTicketActive,
                    activeTicketIds,
                    activeTicketProductNames
            );
        }
    }

    private final AndroidJustRideSdk justrideSDK;
    private final String initialTicketId;
    private final String initialTicketProductName;
    /**
     * Not final because onInitialTicketActivated flips it from false to true; nothing in this
     * class sets it back.
     */
    private boolean initialTicketActive;
    /**
     * Held by reference and changed in place when the initial ticket is activated, so the caller's
     * list sees the insertion too.
     */
    private final ArrayList<String> activeTicketIds;
    private final ArrayList<String> activeTicketProductNames;
    private final List<String> visibleTicketIds;
    private final List<String> visibleTicketProductNames;
    /**
     * Maps a pager position to the fragment instantiated there; entries are added in
     * instantiateItem and deleted in destroyItem.
     */
    private final SparseArray<TicketFragment> fragments;

    private MultiRiderPagerAdapter(
            final AndroidJustRideSdk justrideSDK,
            final FragmentManager fragmentManager,
            final String initialTicketId,
            final String initialTicketProductName,
            final boolean initialTicketActive,
            final ArrayList<String> activeTicketIds,
            final ArrayList<String> activeTicketProductNames) {

        // Behaviour 1: only the current fragment is resumed
        super(fragmentManager, 1);
        this.justrideSDK = justrideSDK;
        this.initialTicketId = initialTicketId;
        this.initialTicketProductName = initialTicketProductName;
        this.initialTicketActive = initialTicketActive;
        this.activeTicketIds = activeTicketIds;
        this.activeTicketProductNames = activeTicketProductNames;
        visibleTicketIds = new ArrayList<>();
        visibleTicketProductNames = new ArrayList<>();
        fragments = new SparseArray<>();
    }

    @Override
    public void destroyItem(
            final ViewGroup container,
            final int position,
            final Object object) {

        super.destroyItem(container, position, object);
        fragments.delete(position);
    }

    ArrayList<String> getActiveTicketIds() {
        return activeTicketIds;
    }

    ArrayList<String> getActiveTicketProductNames() {
        return activeTicketProductNames;
    }

    @Override
    public int getCount() {
        return visibleTicketIds.size();
    }

    String getInitialTicketId() {
        return initialTicketId;
    }

    String getInitialTicketProductName() {
        return initialTicketProductName;
    }

    @Override
    public Fragment getItem(final int position) {
        final String ticketId = visibleTicketIds.get(position);
        // The last argument is true only when no fragment is tracked yet, such as for the first
        // page created; it reflects the count at creation time, not the position.
        return TicketFragment.create(justrideSDK, ticketId, ValidationMode.UNDEFINED, fragments.size() == 0);
    }

    @Override
    public int getItemPosition(final Object item) {
        // indexOfValue compares by reference, so only the exact fragment instances currently
        // tracked count as unchanged.
        if (!(item instanceof TicketFragment) || fragments.indexOfValue((TicketFragment) item) < 0) {
            // The fragment is no longer showing on this page.
            // Set the item position to remove it from view (POSITION_NONE)
            return -2;
        } else {
            // POSITION_UNCHANGED
            return -1;
        }
    }

    @Override
    public CharSequence getPageTitle(final int position) {
        return visibleTicketProductNames.get(position);
    }

    int getTicketPosition(final String ticketId) {
        // Returns -1 when the ticket is not currently visible, for example any active ticket
        // before the initial one is activated.
        return visibleTicketIds.indexOf(ticketId);
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        // Keep fragment references for the tab changing event to set visibility on the fragments.
        final Object object = super.instantiateItem(container, position);
        fragments.put(position, (TicketFragment) object);
        return object;
    }

    boolean isInitialTicketActive() {
        return initialTicketActive;
    }

    void onInitialTicketActivated() {
        // The guard makes repeated calls no-ops, so the initial ticket is prepended at most once;
        // for example, actives [B, C] become [A, B, C] and the visible list switches from [A] to
        // all three.
        if (!initialTicketActive) {
            // Add the initial Ticket to the list of active ones
            initialTicketActive = true;
            // Inserting at index 0 in both lists keeps ids and product names aligned position for
            // position.
            activeTicketIds.add(0, initialTicketId);
            activeTicketProductNames.add(0, initialTicketProductName);
            refreshVisibleTicketsList();
        }
    }

    void onPageSelected(final int selectedPosition) {
        // Visits only tracked fragments, passing true to setVisible for the selected position and
        // false for each other one.
        for (int i = 0; i < fragments.size(); i++) {
            final int position = fragments.keyAt(i);
            final TicketFragment fragment = fragments.get(position);
            if (fragment != null) {
                fragment.setVisible(position == selectedPosition);
            }
        }
    }

    /**
     * This method copies the visible tickets from the "active" lists.
     */
    void refreshVisibleTicketsList() {
        visibleTicketIds.clear();
        visibleTicketProductNames.clear();
        if (initialTicketActive) {
            visibleTicketIds.addAll(activeTicketIds);
            visibleTicketProductNames.addAll(activeTicketProductNames);
        } else {
            visibleTicketIds.add(initialTicketId);
            visibleTicketProductNames.add(initialTicketProductName);
        }
        // Makes the pager query getCount again and call getItemPosition for each of its current
        // pages.
        notifyDataSetChanged();
    }

    void setValidationMode(final ValidationMode validationMode) {
        // Reaches only pages instantiated at this moment; pages created later are built with
        // ValidationMode.UNDEFINED in getItem.
        for (int i = 0; i < fragments.size(); i++) {
            final int position = fragments.keyAt(i);
            final TicketFragment fragment = fragments.get(position);
            if (fragment != null) {
                fragment.setValidationMode(validationMode);
            }
        }
    }
}
