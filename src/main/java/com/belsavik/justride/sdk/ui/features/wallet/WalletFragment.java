/*
 * Shows the wallet as two lists, tickets and history, that share one recycler view, plus loading,
 * empty and error hint panels, all styled from WalletScreenConfiguration. The fragment holds only
 * view references: the phase, the history flag, list emptiness and the adapter all come from the
 * presenter. onActivityCreated finds the views, attaches the adapter, applies the styling and
 * wires the two segmented buttons. A button tap flips the presenter's history flag and then
 * redraws the panels and buttons, while the menu's sync item hands off to the presenter.
 */
package com.belsavik.justride.sdk.ui.features.wallet;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belsavik.justride.sdk.AndroidJustRideSdk;
import com.belsavik.justride.sdk.R;
import com.belsavik.justride.sdk.ui.base.fragments.BaseFragment;
import com.belsavik.justride.sdk.ui.base.fragments.BasePresentedFragment;
import com.belsavik.justride.sdk.ui.configuration.UiConfigurationHelper;
import com.belsavik.justride.sdk.ui.configuration.screens.base.Font;
import com.belsavik.justride.sdk.ui.configuration.screens.wallet.WalletScreenConfiguration;

@Deprecated
public final class WalletFragment extends BasePresentedFragment<WalletFragment, WalletPresenter> {

	/**
	 * The phases updateViews switches on. In each phase exactly one of the loading panel, empty
	 * panel, error panel or list is visible.
	 */
	enum State {
		LOADING,
		LOADED,
		ERROR
	}

	/**
	 * createBundle sets both keys to false, so a new screen starts unsynced and not showing
	 * history.
	 */
	static final String KEY_HAS_SYNCED = "KEY_HAS_SYNCED";
	static final String KEY_SHOWING_HISTORY = "KEY_SHOWING_HISTORY";

	private Button ticketsButton;
	private Button historyButton;

	private View loadingContainer;
	private ImageView loadingHintIcon;
	private TextView loadingHintLabel;

	private View emptyContainer;
	private ImageView emptyHintIcon;
	private TextView emptyHintLabel;

	private View errorContainer;
	private ImageView errorHintIcon;
	private TextView errorHintLabel;

	private RecyclerView recyclerView;

	/**
	 * Hands the presenter factory class to the base class; every method below reaches its state
	 * through the presenter field.
	 */
	public WalletFragment() {
		super(WalletPresenter.Factory.class);
	}

	public static Bundle createBundle(AndroidJustRideSdk justrideSDK) {
		Bundle bundle = BaseFragment.createBundle(justrideSDK);
		bundle.putBoolean(KEY_HAS_SYNCED, false);
		bundle.putBoolean(KEY_SHOWING_HISTORY, false);
		return bundle;
	}

	/**
	 * updateButtons runs after applySegmentedControlFont so that its selection-dependent
	 * setTextColor calls are the last to set the button text colour, since a Font also carries a
	 * colour.
	 */
	private void applyConfiguration() {
		applyRootContainerBackgroundColour();
		applySegmentedControlFont();
		applyHintStyling();
		updateButtons();
	}

	private void applyHintStyling() {

		WalletScreenConfiguration screenConfiguration = presenter.getScreenConfiguration();
		UiConfigurationHelper uiConfigurationHelper = presenter.getUiConfigurationHelper();

		Font hintLabelFont = screenConfiguration.getHintLabelFont();

		// Each hint icon is tinted with the hint font's colour so it matches its label; by default
		// that is white.
		uiConfigurationHelper.applyDrawable(loadingHintIcon, getResources(), R.drawable.com_belsavik_justride_sdk_icon_sync_white, hintLabelFont.getColor());
		uiConfigurationHelper.applyDrawable(emptyHintIcon, getResources(), R.drawable.com_belsavik_justride_sdk_icon_info_white, hintLabelFont.getColor());
		uiConfigurationHelper.applyDrawable(errorHintIcon, getResources(), R.drawable.com_belsavik_justride_sdk_icon_error_white, hintLabelFont.getColor());

		uiConfigurationHelper.applyFont(loadingHintLabel, hintLabelFont);
		uiConfigurationHelper.applyFont(emptyHintLabel, hintLabelFont);
		uiConfigurationHelper.applyFont(errorHintLabel, hintLabelFont);
	}

	private void applyRootContainerBackgroundColour() {
		WalletScreenConfiguration screenConfiguration = presenter.getScreenConfiguration();
		// Color.parseColor accepts #RRGGBB or #AARRGGBB and throws IllegalArgumentException on
		// anything else, so a malformed configured colour fails here.
		int walletBackgroundColour = Color.parseColor(screenConfiguration.getBackgroundColour());
		View rootContainer = getViewById(R.id.wallet_root_container);
		rootContainer.setBackgroundColor(walletBackgroundColour);
	}

	private void applySegmentedControlFont() {
		WalletScreenConfiguration screenConfiguration = presenter.getScreenConfiguration();
		UiConfigurationHelper uiConfigurationHelper = presenter.getUiConfigurationHelper();
		Font segmentedControlFont = screenConfiguration.getSegmentedControlFont();
		uiConfigurationHelper.applyFont(ticketsButton, segmentedControlFont);
		uiConfigurationHelper.applyFont(historyButton, segmentedControlFont);
	}

	public static WalletFragment create(AndroidJustRideSdk justrideSDK) {
		Bundle bundle = createBundle(justrideSDK);
		return create(bundle);
	}

	static WalletFragment create(Bundle bundle) {
		WalletFragment walletFragment = new WalletFragment();
		walletFragment.setArguments(bundle);
		return walletFragment;
	}

	/**
	 * setHasFixedSize(true) tells RecyclerView that adapter content changes do not change its own
	 * size. The linear layout manager stacks the rows vertically.
	 */
	private void initialiseRecyclerView() {
		recyclerView.setAdapter(presenter.getWalletListAdapter());
		recyclerView.setHasFixedSize(true);
		RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
		recyclerView.setLayoutManager(layoutManager);
	}

	private void updateButtons() {

		WalletScreenConfiguration screenConfiguration = presenter.getScreenConfiguration();
		UiConfigurationHelper uiConfigurationHelper = presenter.getUiConfigurationHelper();

		boolean isShowingHistory = presenter.isShowingHistory();

		String walletBackgroundColourHex = screenConfiguration.getBackgroundColour();
		// Both segmented buttons always get a white background; only their text colours depend on
		// the selected tab.
		String buttonBackgroundColourHex = "#FFFFFF";
		String buttonTextColourHex = isShowingHistory ? walletBackgroundColourHex : "#FFFFFF";
		int ticketsButtonCornerRadius = screenConfiguration.getSegmentedControlCornerRadius();
		// The corner radius arguments are mirrored between the two buttons: tickets gets the
		// radius in the first and last positions, history in the middle two. The radius comes from
		// getSegmentedControlCornerRadius, which returns a fixed 5.
		uiConfigurationHelper.applyBackgroundColour(ticketsButton, buttonBackgroundColourHex, buttonTextColourHex, ticketsButtonCornerRadius, 0, 0, ticketsButtonCornerRadius);

		buttonTextColourHex = isShowingHistory ? "#FFFFFF" : walletBackgroundColourHex;
		int historyButtonCornerRadius = ticketsButtonCornerRadius;
		uiConfigurationHelper.applyBackgroundColour(historyButton, buttonBackgroundColourHex, buttonTextColourHex, 0, historyButtonCornerRadius, historyButtonCornerRadius, 0);

		// The selected tab's text takes the wallet colour and the other tab's text is white. For
		// example, with the default #FF4444 and tickets selected, the tickets text is #FF4444 and
		// the history text is white.
		ticketsButton.setTextColor(Color.parseColor(isShowingHistory ? "#FFFFFF" : walletBackgroundColourHex));
		historyButton.setTextColor(Color.parseColor(isShowingHistory ? walletBackgroundColourHex : "#FFFFFF"));
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// Views are looked up here, after the layout exists.
		ticketsButton = getViewById(R.id.wallet_tickets_button);
		historyButton = getViewById(R.id.wallet_history_button);

		loadingContainer = getViewById(R.id.wallet_loading_container);
		// The three hint panels reuse the same hint_icon and hint_label ids, so each lookup is
		// made within its own container to get that panel's copy.
		loadingHintIcon = loadingContainer.findViewById(R.id.hint_icon);
		loadingHintLabel = loadingContainer.findViewById(R.id.hint_label);

		emptyContainer = getViewById(R.id.wallet_empty_container);
		emptyHintIcon = emptyContainer.findViewById(R.id.hint_icon);
		emptyHintLabel = emptyContainer.findViewById(R.id.hint_label);

		errorContainer = getViewById(R.id.wallet_error_container);
		errorHintIcon = errorContainer.findViewById(R.id.hint_icon);
		errorHintLabel = errorContainer.findViewById(R.id.hint_label);

		recyclerView = getViewById(R.id.wallet_recycler_view);

		// The adapter is attached and styling applied only after every view field is assigned,
		// because both steps read those fields.
		initialiseRecyclerView();
		applyConfiguration();

		// Listeners are set last so a tap can only reach updateTicketsList once all the views it
		// redraws exist.
		ticketsButton.setOnClickListener(v -> updateTicketsList(false));
		historyButton.setOnClickListener(v -> updateTicketsList(true));
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without this call the fragment's onCreateOptionsMenu and onPrepareOptionsMenu are not
		// invoked.
		setHasOptionsMenu(true);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		inflater.inflate(R.menu.wallet, menu);
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
		return layoutInflater.inflate(R.layout.fragment_wallet, viewGroup, false);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Only the sync item is handled here; every other item falls through to the base class.
		if (item.getItemId() == R.id.menu_item_sync_wallet) {
			presenter.syncTickets();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onPrepareOptionsMenu(Menu menu) {
		super.onPrepareOptionsMenu(menu);

		WalletScreenConfiguration screenConfiguration = presenter.getScreenConfiguration();
		String navigationBarTintColourHex = screenConfiguration.getNavigationBarTintColour();

		UiConfigurationHelper uiConfigurationHelper = presenter.getUiConfigurationHelper();
		MenuItem syncWalletMenuItem = menu.findItem(R.id.menu_item_sync_wallet);
		// The sync icon is tinted with the navigation bar tint colour so it matches the action
		// bar. This runs each time the menu is prepared, so it picks up the current configuration.
		uiConfigurationHelper.applyDrawable(syncWalletMenuItem, getResources(), R.drawable.com_belsavik_justride_sdk_icon_sync_white, navigationBarTintColourHex);
	}

	void showSyncFailedToast() {
		String message = getString(R.string.com_belsavik_justride_sdk_wallet_sync_error);
		Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
	}

	void showSyncStartedToast() {
		String message = getString(R.string.com_belsavik_justride_sdk_wallet_sync_started);
		Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
	}

	void updateTicketsList(boolean showHistory) {
		// Tapping the tab that is already selected returns early, with no redraw.
		if (presenter.isShowingHistory() == showHistory) {
			return;
		}

		// The flag is set before updateViews because the empty message there reads it.
		presenter.setShowingHistory(showHistory);
		updateViews();
		updateButtons();
	}

	void updateViews() {
		State currentState = presenter.getState();

		// A switch on a null enum value throws NullPointerException, so the presenter must always
		// report a state.
		switch (currentState) {
			case LOADING: {
				loadingContainer.setVisibility(View.VISIBLE);
				emptyContainer.setVisibility(View.GONE);
				errorContainer.setVisibility(View.GONE);
				recyclerView.setVisibility(View.GONE);
				break;
			}
			case LOADED: {
				// A loaded but empty list shows the empty panel instead of the list. Its text
				// depends on the tab: the empty-history string while history is shown, the
				// empty-tickets string otherwise.
				if (presenter.isTicketsListEmpty()) {
					loadingContainer.setVisibility(View.GONE);
					emptyContainer.setVisibility(View.VISIBLE);
					errorContainer.setVisibility(View.GONE);
					recyclerView.setVisibility(View.GONE);

					int emptyTicketsStringResourceId = (presenter.isShowingHistory()) ?
							R.string.com_belsavik_justride_sdk_wallet_empty_history :
							R.string.com_belsavik_justride_sdk_wallet_empty_tickets;
					emptyHintLabel.setText(emptyTicketsStringResourceId);
				}
				else {
					loadingContainer.setVisibility(View.GONE);
					emptyContainer.setVisibility(View.GONE);
					errorContainer.setVisibility(View.GONE);
					recyclerView.setVisibility(View.VISIBLE);
				}
				break;
			}
			case ERROR: {
				loadingContainer.setVisibility(View.GONE);
				emptyContainer.setVisibility(View.GONE);
				errorContainer.setVisibility(View.VISIBLE);
				recyclerView.setVisibility(View.GONE);
				break;
			}
		}
	}
}
