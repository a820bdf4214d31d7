/*
 * Builds the options list from several sources: transit modes and map layers from
 * TransitModeLoader, two trip planner toggles backed by the "Transit" shared preferences, a
 * signed-in user row, and account rows for map layers whose service is an AccountLayerService.
 * Group and child clicks flip OptionItem check states, push the change to TransitLib, the
 * preferences or stats tracking, then refresh the adapter. The LayerManager arrives through
 * onLayerManagerChanged, which stores it, listens to it and lets refreshLayers add layer rows once
 * the adapter exists. v() and w() add and remove the screen as a listener. An optional powered-by
 * footer is driven by configuration.json.
 */
package com.calvalio.droid.screen;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.auth.FirebaseAuth;
import com.calvalio.droid.BaseScreen;
import com.calvalio.droid.R;
import com.calvalio.droid.TransitActivity;
import com.calvalio.droid.adapter.OptionsAdapter;
import com.calvalio.droid.adapter.OptionsAdapter.OptionItem;
import com.calvalio.droid.data.TransitLib;
import com.calvalio.droid.layer.AccountLayerService;
import com.calvalio.droid.layer.CarActionablePlacemarkService;
import com.calvalio.droid.layer.LayerManager;
import com.calvalio.droid.layer.MapLayerService;
import com.calvalio.droid.loader.TransitModeLoader;
import com.calvalio.droid.model.cpp.MapLayer;
import com.calvalio.droid.model.cpp.MapLayerPlacemark;
import com.calvalio.droid.model.cpp.Placemark;
import com.calvalio.droid.model.cpp.TransitMode;
import com.calvalio.droid.util.AssetReader;
import com.calvalio.droid.util.StatsTracker;
import com.calvalio.droid.util.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class OptionScreen extends BaseScreen
        implements LoaderManager.LoaderCallbacks<TransitMode[][]>, ExpandableListView.OnChildClickListener,
        ExpandableListView.OnGroupClickListener, MapLayerService.LayerListener, LayerManager.LayerManagerListener, LayerManager.LayerManagerObserver {
    /**
     * Recreated on each attach; onLoadFinished clears and refills it, and refreshLayers adds layer
     * rows to it.
     */
    private OptionsAdapter optionsAdapter;
    /**
     * Holds mini_walk and useImperialSystem; the metric toggle is stored inverted as the imperial
     * flag.
     */
    private SharedPreferences preferences;
    @BindView(R.id.about_powered_by) protected View poweredBy;
    /**
     * Set only by onLayerManagerChanged and never cleared, so a later attach still finds the
     * previous manager.
     */
    private LayerManager layerManager;

    public OptionScreen() {
        super(R.layout.screen_options, R.string.options);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        optionsAdapter = new OptionsAdapter(context);
        // Replays the stored manager into the new adapter. On the first attach the field is still
        // null, so the call does nothing.
        onLayerManagerChanged(layerManager);
        preferences = context.getSharedPreferences("Transit", Context.MODE_PRIVATE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ExpandableListView transitMode = (ExpandableListView) ButterKnife
                .findById(view, R.id.transit_mode);
        transitMode.setAdapter(optionsAdapter);
        transitMode.setOnGroupClickListener(this);
        transitMode.setOnChildClickListener(this);

        // A missing about_screen object throws JSONException, which is logged only in debug
        // builds. A missing show_powered_by flag reads as false and hides the footer view.
        String configurationString = AssetReader.readAsset("configuration.json", getActivity());
        try {
            JSONObject configuration = new JSONObject(configurationString);
            JSONObject aboutData = configuration.getJSONObject("about_screen");
            boolean showPoweredBy = aboutData.optBoolean("show_powered_by");
            poweredBy.setVisibility(showPoweredBy ? View.VISIBLE : View.GONE);
            // The powered-by view is moved out of its layout parent into the list as a footer. It
            // is given list layout params built from its own, because a list footer needs list
            // params. The footer count check keeps it from being added twice to the same list.
            if (showPoweredBy && transitMode.getFooterViewsCount() == 0) {
                ViewGroup parent = (ViewGroup) poweredBy.getParent();
                parent.removeView(poweredBy);
                ExpandableListView.LayoutParams layoutParams = new ExpandableListView.LayoutParams(poweredBy.getLayoutParams());
                poweredBy.setLayoutParams(layoutParams);
                transitMode.setFooterDividersEnabled(false);
                transitMode.addFooterView(poweredBy);
            }
        } catch (JSONException e) {
            if (TransitActivity.isDebugBuild) {
                Log.e("Transit", "Cannot read configuration", e);
            }
        }
    }

    @Override
    public void v() {
        super.v();
        // Loader id 0 is served by onCreateLoader with a TransitModeLoader.
        getLoaderManager().a(0, null, this);
        if (layerManager != null) {
            // Pairs with removeListener in w().
            layerManager.addListener(OptionScreen.this);
        }
    }

    @Override
    public void w() {
        super.w();
        if (layerManager != null) {
            layerManager.removeListener(OptionScreen.this);
            // The screen is also detached from each layer's service, which
            // createLayerClickListener hands it to through setListener. Layers whose service is
            // missing are skipped.
            for (MapLayer layer : layerManager.getLayers()) {
                if (layer == null) continue;

                MapLayerService service = (MapLayerService) layerManager.getServices().get(layer.getServiceId());
                if (service != null) {
                    service.removeListener(this);
                }
            }
        }
    }

    @Override
    public Loader<TransitMode[][]> onCreateLoader(int id, Bundle args) {
        return new TransitModeLoader(getActivity());
    }

    @Override
    public void onLoadFinished(Loader<TransitMode[][]> loader, TransitMode[][] data) {
        // Clearing first means each load rebuilds the whole list, including the toggles and the
        // user row added below.
        optionsAdapter.clear();
        if (data != null) {
            // data[0] holds the transit modes, which are sorted by TransitMode's own order before
            // being added; null entries are skipped.
            if (data[0] != null && data[0].length > 0) {
                List<TransitMode> transitModes = new ArrayList<>(data.length);
                Collections.addAll(transitModes, data[0]);
                Collections.sort(transitModes);
                for (TransitMode mode : transitModes) {
                    if (mode != null) {
                        optionsAdapter.addMode(mode, R.string.transit_modes);
                    }
                }
            }

            // data[1] is read only when present. A first pass puts entries named uber, in any
            // letter case, under the transit modes heading; a second pass puts every other entry
            // under map layers. For example, [Uber, Bikes] lists Uber with the transit modes and
            // Bikes as a map layer.
            if (data.length > 1 && data[1] != null && data[1].length > 0) {
                for (TransitMode mode : data[1]) {
                    if (mode == null) continue;

                    if ("uber".equalsIgnoreCase(mode.getName())) {
                        optionsAdapter.addMode(mode, R.string.transit_modes);
                    }
                }

                for (TransitMode layer : data[1]) {
                    if (layer == null) continue;

                    if (!"uber".equalsIgnoreCase(layer.getName())) {
                        optionsAdapter.addMode(layer, R.string.map_layers);
                    }
                }
            }


            // Both toggles share the trip planner heading. The metric toggle is checked when
            // useImperialSystem is false, which is also the default.
            optionsAdapter.addToggle(R.string.minimize_walking,
                    preferences.getBoolean("mini_walk", false), R.string.trip_planner);

            optionsAdapter.addToggle(R.string.use_metric_system,
                    !preferences.getBoolean("useImperialSystem", false),
                    R.string.trip_planner);

            // When FirebaseAuth reports a user, a selectable row shows signed_in_as filled with
            // user.a(). Clicking the row calls d() on FirebaseAuth.a() and removes the row from
            // the adapter.
            com.google.firebase.auth.e user = FirebaseAuth.a().b();
            if (user != null) {
              final OptionItem item = new OptionItem();
              item.setTitle(getString(R.string.transit_live));
              item.setSubtitle(getString(R.string.signed_in_as, user.a()));
              item.setSelectable(true);
              item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                  FirebaseAuth.a().d();
                  optionsAdapter.removeItem(item);
                }
              });
              optionsAdapter.addItem(item);
            }
        }
    }

    @Override
    public void onLoaderReset(Loader<TransitMode[][]> loader) {
    }


    @Override
    public boolean onGroupClick(ExpandableListView parent, View view, int groupPosition, long id) {
        // The group's value decides the action: TransitMode groups toggle a mode, and Integer
        // groups are trip planner toggles keyed by their title string resource.
        OptionItem option = optionsAdapter.getGroupOption(groupPosition);
        if (option.getValue() instanceof TransitMode) {
            // A mode with no networks toggles itself, with no parent and position -1. A mode with
            // one network toggles that network at position 0. A mode with more returns false, so
            // the list handles the click by expanding or collapsing the group.
            if (option.getChildren().size() == 0) {
                toggleMode(null, option, -1);
                return true;
            } else if (option.getChildren().size() == 1) {
                OptionItem child = (OptionItem) option.getChildren().get(0);
                toggleMode(option, child, 0);
                return true;
            }
        } else if (option.getValue() instanceof Integer) {
            option.setChecked(!option.isChecked());
            // The value is the toggle's title resource id, so anything other than minimize_walking
            // is taken to be the metric toggle.
            int titleRes = Integer.valueOf(option.getValue().toString());
            if (titleRes == R.string.minimize_walking) {
                TransitLib.getInstance(getActivity()).setForeground(true);
                preferences.edit().putBoolean("mini_walk", option.isChecked()).apply();

                int actionRes = option.isChecked() ?
                        R.string.stats_trip_planner_enable_minimize_walking :
                        R.string.stats_trip_planner_disable_minimize_walking;
                StatsTracker.getInstance(getActivity()).trackEvent(
                        R.string.stats_trip_planner, actionRes);
            } else {
                // The imperial flag is the inverse of the checked metric toggle.
                preferences.edit().putBoolean("useImperialSystem", !option.isChecked()).apply();
            }

            if (optionsAdapter != null) {
                optionsAdapter.notifyDataSetChanged();
            }

            // Returning true consumes the click, so the group does not expand.
            return true;
        }

        return false;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View view, int groupPosition,
            int childPosition, long id) {
        boolean handled = false;

        OptionItem group = optionsAdapter.getGroupOption(groupPosition);
        // Child clicks are assumed to come from TransitMode groups; the cast fails otherwise.
        TransitMode parentMode = (TransitMode) group.getValue();
        OptionItem child = optionsAdapter.getChildOption(groupPosition, childPosition);
        if (child.getValue() instanceof TransitMode) {
            // The position is the network's index in the parent mode's networks, or -1 if that
            // list lacks it, and is passed on to toggleTransitMode.
            int position = parentMode.getNetworks().indexOf(child.getValue());
            toggleMode(group, child, position);
            handled = true;
        }

        return handled;
    }

    private void toggleMode(OptionItem parent, OptionItem child, int position) {
        // The item's checked state drives the mode: the mode is enabled to match it.
        child.setChecked(!child.isChecked());


        TransitMode mode = (TransitMode) child.getValue();
        mode.setEnabled(child.isChecked());
        // With a parent, the library call uses the parent mode's id along with the child's enabled
        // state. Without a parent, the mode's own id is used. For example, network index 2 under
        // parent mode id 5 gives toggleTransitMode(5, enabled, 2).
        int typeId = mode.getId();
        if (parent != null) {
            TransitMode parentMode = (TransitMode) parent.getValue();
            typeId = parentMode.getId();
        }

        FragmentActivity activity = getActivity();
        TransitLib lib = TransitLib.getInstance(activity);
        // A mode with minor -1 and no image is treated as a sharing system. It goes to
        // toggleSharingSystem, is tracked with 1 for enabled or 0 for disabled when its type is
        // UNKNOWN or UBER, and marks layers dirty. Every other mode goes to toggleTransitMode with
        // the network position.
        if (mode.getMinor() == -1 && mode.getImage() == null) {
            lib.toggleSharingSystem(typeId, mode.isEnabled());
            if (mode.getType() == TransitMode.Type.UNKNOWN || mode.getType() == TransitMode.Type.UBER) {
                StatsTracker events = StatsTracker.getInstance(activity);
                events.trackEvent(R.string.stats_sharing, R.string.stats_sharing_disable_layer,
                        mode.isEnabled() ? 1 : 0, mode.getName(), null);
            }
            lib.setLayersDirty(true);
        } else {
            lib.toggleTransitMode(typeId, mode.isEnabled(), position);
        }


        // Runs after either branch.
        lib.setForeground(true);

        if (optionsAdapter != null) {
            optionsAdapter.notifyDataSetChanged();
        }
    }

    private View.OnClickListener createLayerClickListener(final MapLayer layer,
            final AccountLayerService accountLayer) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The screen becomes the service's listener before any sign-in or sign-out starts.
                accountLayer.setListener(OptionScreen.this);
                // A signed-out layer starts sign-in with the user's location when a placemark
                // exists, else null; this path requires the host to be a TransitActivity because
                // of the cast. A signed-in layer with an account URL opens the options sheet, and
                // one without is signed out directly.
                if (!accountLayer.isSignedIn(layer)) {
                    Placemark userPlacemark = ((TransitActivity)getActivity()).getUserPlacemark();
                    LatLng userLocation = (userPlacemark != null) ? userPlacemark.getLatLng() : null;
                    accountLayer.signIn(layer, userLocation, null);
                } else if (!StringUtils.isEmpty(layer.getAccountUrl())) {
                    showLayerOptions(layer, accountLayer);
                } else {
                    accountLayer.signOut(layer);
                    if (optionsAdapter != null) {
                        optionsAdapter.notifyDataSetChanged();
                    }
                }
                // Layers are marked dirty after every branch, including when only the options
                // sheet was opened.
                TransitLib.getInstance(getActivity()).setLayersDirty(true);
                TransitLib.getInstance(getActivity()).setForeground(true);
            }
        };
    }

    @Override
    public void onLayerManagerChanged(LayerManager manager) {
        // Null is ignored, so this call never drops a stored manager.
        if (manager != null) {
            layerManager = manager;
            layerManager.addListener(this);
            // Without an adapter the manager is only stored; onAttach replays it once the adapter
            // exists.
            if (optionsAdapter != null) {
                optionsAdapter.setLayerManager(manager);
                refreshLayers();
            }

        }
    }

    @Override
    public void onLayerChanged(MapLayer layer, Object data) {
        // noop
    }

    @Override
    public void onCarActionStatusChanged(MapLayer layer, MapLayerPlacemark placemark,
            CarActionablePlacemarkService.CarActionStatus status) {
        if (optionsAdapter != null) {
            optionsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void refreshLayers() {
        // Needs both the manager and the adapter, so calls made before attach or before a manager
        // arrives do nothing.
        if (layerManager == null || optionsAdapter == null) return;

        for (MapLayer layer : layerManager.getLayers()) {
            if (layer == null) continue;

            MapLayerService service = (MapLayerService) layerManager.getServices().get(layer.getServiceId());
            // Only layers served by an AccountLayerService get a row, each with its own click
            // listener. Other services and missing ones are skipped.
            if (service instanceof AccountLayerService) {
                AccountLayerService accountLayer = (AccountLayerService) service;
                View.OnClickListener clickListener = createLayerClickListener(layer, accountLayer);
                optionsAdapter.addLayer(layer.getId(), accountLayer, clickListener);
            }
        }
        optionsAdapter.notifyDataSetChanged();
    }

    private void showLayerOptions(final MapLayer layer, final AccountLayerService accountLayer) {
        new com.cocosw.bottomsheet.c.a(getActivity()).a(R.menu.map_layer_options).a(layer.getName())
                .a(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which carries the selected menu item id; any other id does nothing.
                        switch (which) {
                            case R.id.map_layer_account:
                                openAccountUrl(layer);
                                break;
                            case R.id.sign_out:
                                accountLayer.signOut(layer);
                                optionsAdapter.notifyDataSetChanged();
                                break;
                        }
                    }
                }).b().show();
    }

    private void openAccountUrl(MapLayer layer) {
        Intent accountIntent = new Intent(Intent.ACTION_VIEW);
        // The account URL is non-empty here, because showLayerOptions is only reached when it is.
        accountIntent.setData(Uri.parse(layer.getAccountUrl()));
        super.startActivity(accountIntent);
    }

    /**
     * Runs when power_by_button is clicked, through the listener set up in
     * OptionScreen_ViewBinding.
     */
    @OnClick(R.id.power_by_button)
    public void openPlayStorePage() {
        AboutScreen.openAppStoreReview(true, getContext());
    }
}
