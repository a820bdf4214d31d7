/*
 * Shows the settings list in a RecyclerView and passes the adapter's user actions to the view
 * model and to TransitLib's change and refresh flags. onViewCreated sets up injection, view
 * binding, the view model and the adapter. onStart subscribes to the loaded items and to the
 * adapter's change, selection and placemark streams, and onStop drops those subscriptions, so
 * events reach the screen only while it is started. A placemark tap opens either a search screen,
 * for a missing favourite or an unknown location, or a save dialog.
 */
package com.calvalio.droid.settings;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvalio.droid.R;
import com.calvalio.droid.eta.SearchEtaScreen;
import com.calvalio.droid.settings.adapter.SettingsAdapter;
import com.calvalio.droid.settings.viewmodel.SettingsViewModel;
import com.calvalio.droid.shared.TransitApp;
import com.calvalio.droid.shared.activity.TransitActivity;
import com.calvalio.droid.shared.data.TransitLib;
import com.calvalio.droid.shared.dialog.SaveLocationDialog;
import com.calvalio.droid.shared.livedata.IntLiveData;
import com.calvalio.droid.shared.model.cpp.Placemark;
import com.calvalio.droid.shared.model.cpp.SettingItem;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.c;

import java.util.ArrayList;

public class SettingScreen extends Fragment {

    @BindView(R.id.recycler_view)
    protected RecyclerView recyclerView;
    /**
     * Not bound by ButterKnife. It must be non-null by the time onViewCreated observes it, after
     * the inject call there.
     */
    protected IntLiveData integerLiveData;

    private SettingsAdapter adapter;
    private SettingsViewModel viewModel;
    /**
     * Holds the onStart subscriptions. It is cleared in both onStart and onStop, so restarting the
     * fragment never stacks duplicate subscribers.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.screen_settings, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection and binding come first, because the lines below use recyclerView and
        // integerLiveData.
        TransitApp.getInstance().inject(this);
        ButterKnife.bind(this, view);

        viewModel = ViewModelProviders.of(this).get(SettingsViewModel.class);
        adapter = new SettingsAdapter(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        view.setContentDescription(getString(R.string.settings));
        // Observed for this view's lifetime. Mode updates are dropped while the adapter is null.
        integerLiveData.observe(getViewLifecycleOwner(), this::updateMode);
    }

    private void updateMode(Integer i) {
        if(this.adapter != null) this.adapter.setMode(i);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Clearing before adding guarantees exactly one subscription per stream, even if onStop
        // did not run in between.
        disposables.clear();
        // Each item list from the view model is scheduled with the Android main-thread scheduler
        // and then handed to the adapter.
        disposables.add(
            viewModel.getSettingItems()
                .a(AndroidSchedulers.mainThread())
                .d(this::onItemsLoaded)
        );

        // The adapter's three streams are subscribed to here rather than in onViewCreated, so taps
        // while stopped are not handled.
        disposables.add(adapter.getSettingChanges().d(this::onSettingChanged));
        disposables.add(adapter.getSettingSelections().d(this::onSettingSelected));
        disposables.add(adapter.getPlacemarkSelections().d(this::onPlacemarkSelected));
    }

    private void onItemsLoaded(ArrayList list) throws Exception {
        adapter.setItems(list);
    }

    /**
     * The change is saved through the view model first; then both flags tell TransitLib that
     * settings changed and data must reload.
     */
    private void onSettingChanged(SettingItem item) throws Exception {
        viewModel.updateSetting(item);
        TransitLib.getInstance(getContext()).setSettingsChanged(true);
        TransitLib.getInstance(getContext()).setNeedsRefresh(true);
    }

    private void onSettingSelected(SettingItem item) throws Exception {
        viewModel.selectSetting(item);
    }

    /**
     * Checks run in priority order. A missing favourite type wins over an unknown location type,
     * and only a placemark with neither opens the save dialog.
     */
    private void onPlacemarkSelected(Placemark placemark) throws Exception {
        if (placemark.getMissingFavoriteType() != Placemark.FavoriteType.NONE) {
            showMissingFavoriteSearch(placemark);
        } else if (placemark.getLocationType() == Placemark.LocationType.UNKNOWN) {
            // For an unknown location, the activity's current location becomes the search origin,
            // so the host activity must be a TransitActivity.
            openSearchEta(((TransitActivity) getActivity()).getCurrentLocation(), 0, true);
        } else {
            showSaveLocationDialog(placemark);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        disposables.clear();
    }

    private void showMissingFavoriteSearch(Placemark description) {
        openSearchEta(description, description.getMissingFavoriteType().getIconId(), false);
    }

    /**
     * The navigator is given mode 3, the placemark, a bottom-to-top animation and a new subject.
     * That same subject is wired to onPlacemarkSaved, so placemarks picked in the search screen
     * come back here.
     */
    private void openSearchEta(Placemark description, int icon, boolean animate) {
        Bundle bundle = new Bundle();
        bundle.putInt("com.calvalio.droid.eta.SearchEtaScreen.EXTRA_ARG_MODE", 3);
        bundle.putSerializable("com.calvalio.droid.eta.SearchEtaScreen.EXTRA_ARG_ORIGIN", description);
        bundle.putSerializable("com.calvalio.droid.eta.SearchEtaScreen.EXTRA_ARG_ANIMATED", true);
        bundle.putInt("com.calvalio.droid.trip.planner.SearchEtaScreen.backgroundColor", ContextCompat.getColor(getContext(), R.color.primary));
        c<Placemark> subject = io.reactivex.subjects.a.k();
        subject.i().a(this::onPlacemarkSaved);
        TransitApp.getInstance().getNavigator().showSearchEta(3, description, SearchEtaScreen.AnimationType.BOTTOM_TO_UP, subject);
    }

    private void onPlacemarkSaved(Placemark p) throws Exception {
        // The result can arrive after the fragment has lost its context; TransitLib needs a
        // context, so the result is then ignored.
        if (getContext() == null) return;
        // Only placemarks with a favourite type are saved as favourites, but a refresh is
        // requested in every case.
        if (p.getFavoriteType() != Placemark.FavoriteType.NONE) {
            TransitLib.getInstance(getContext()).saveFavorite(p);
        }
        TransitLib.getInstance(getContext()).setNeedsRefresh(true);
    }

    /**
     * The dialog gets the placemark and the profile analytics string id. Its result listener is
     * set after show, on the same dialog instance.
     */
    private void showSaveLocationDialog(Placemark description) {
        Bundle args = new Bundle();
        args.putSerializable("placemark", description);
        args.putSerializable("analyticContext", R.string.stats_profile);
        SaveLocationDialog dialog = new SaveLocationDialog();
        dialog.setArguments(args);
        dialog.show(getActivity().getSupportFragmentManager(), "save_location");
        dialog.setOnResultListener((dialogInterface, selected, which) -> onSaveLocationResult(dialogInterface, selected, which));
    }

    private void onSaveLocationResult(DialogInterface dialog, Placemark selected, int which) {
        // Any button other than negative reloads the settings and marks data for refresh, so
        // dismissing with cancel changes nothing.
        if (which != DialogInterface.BUTTON_NEGATIVE) {
            viewModel.reloadSettings();
            TransitLib.getInstance(getContext()).setNeedsRefresh(true);
        }
    }
}
