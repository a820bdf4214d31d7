/*
 * Lists transit route groups in a RecyclerView and lets the user narrow them with a search field
 * whose matches appear in a separate ListView. Route groups arrive through the loader callbacks
 * and go to AllRoutesAdapter. RouteSearchAdapter is built on top of that adapter and filtered on
 * every text change. Each finished load hides the loading overlay and spinner and queues run three
 * seconds later, which hands the loader manager a fresh Bundle while the fragment is still added.
 * Main-thread event-bus events can also hide the overlay or call the loader manager again, and
 * scrolling either list hides the keyboard.
 */
package com.calvalio.droid.screen;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.format.DateUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvalio.droid.BaseScreen;
import com.calvalio.droid.R;
import com.calvalio.droid.TransitActivity;
import com.calvalio.droid.adapter.AllRoutesAdapter;
import com.calvalio.droid.adapter.RouteSearchAdapter;
import com.calvalio.droid.data.TransitLib;
import com.calvalio.droid.event.ScreenEvents;
import com.calvalio.droid.event.data.ReloadDataEvent;
import com.calvalio.droid.loader.RoutesLoader;
import com.calvalio.droid.model.cpp.TransitGroup;
import com.calvalio.droid.ui.LoadingOverlay;
import com.calvalio.droid.ui.TransitLinearLayoutManager;
import com.calvalio.droid.ui.drawable.SpinnerDrawable;
import com.calvalio.droid.util.StatsTracker;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AllRoutesScreen extends BaseScreen
        implements LoaderManager.LoaderCallbacks<TransitGroup[]>, TextWatcher, AbsListView.OnScrollListener, Runnable {
    /**
     * Public, and replaced by a new overlay on every onViewCreated; onPause and the snack-progress
     * event hide it, and onLoadFinished hides it unconditionally.
     */
    public LoadingOverlay loadingController;
    @BindView(R.id.loading_image)
    protected ImageView loadingImage;
    @BindView(R.id.search_route)
    protected EditText search;
    @BindView(R.id.route_search_results_list)
    protected ListView searchListView;
    @BindView(R.id.routes_recycler)
    protected RecyclerView routesRecycler;
    private RouteSearchAdapter searchAdapter;
    private AllRoutesAdapter routeAdapter;
    private LinearLayoutManager routeLayoutManager;
    /**
     * Queues run after each load; run itself checks that the fragment is still attached before
     * touching the loader manager.
     */
    private Handler handler = new Handler();

    public AllRoutesScreen() {
        super(R.layout.screen_all_routes, R.string.all_lines);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The watcher is registered before any prefilled search text is set below, so that text
        // filters the results too.
        search.addTextChangedListener(AllRoutesScreen.this);
        // Any editor action only hides the keyboard and returns true, which consumes the action.
        search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                hideKeyboard(search);
                return true;
            }
        });

        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatsTracker.getInstance(AllRoutesScreen.this.getActivity()).track(R.string.stats_all_lines, R.string.stats_all_lines_search_line);
            }
        });

        ImageButton button = ButterKnife.findById(view, R.id.search_clear);
        button.setColorFilter(Color.WHITE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the text goes through afterTextChanged, which hides the search results
                // when the text is empty.
                search.setText("");
            }
        });


        searchListView.setOnScrollListener(AllRoutesScreen.this);

        // The recycler is configured only once per view: a recycler that already has an adapter
        // keeps its layout manager, adapter and listeners.
        if (routesRecycler.getAdapter() == null) {
            routeLayoutManager = new TransitLinearLayoutManager(super.getContext()) {
                @Override
                public boolean b() {
                    return true;
                }
            };
            routeLayoutManager.c(true);

            routesRecycler.setHasFixedSize(true);
            routesRecycler.setLayoutManager(routeLayoutManager);
            routesRecycler.setOverScrollMode(View.OVER_SCROLL_NEVER);

            routeAdapter = new AllRoutesAdapter(this, getLoaderManager());
            routeAdapter.setUserLocation(super.getActivity().getUserLocation());
            // setHasStableIds must come before setAdapter, since RecyclerView.Adapter rejects the
            // change once observers are registered.
            routeAdapter.setHasStableIds(true);

            routesRecycler.setAdapter(routeAdapter);
            routesRecycler.setItemAnimator(new DefaultItemAnimator());
            routesRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int state) {
                    // Focus moves to the recycler on every scroll state change, and the keyboard
                    // is hidden for whatever view getFocusedView then reports.
                    recyclerView.requestFocus();
                    if (getFocusedView() != null) {
                        TransitActivity.hideKeyboard(getFocusedView());
                    }
                    super.onScrollStateChanged(recyclerView, state);
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }
            });
        }

        // The search adapter wraps routeAdapter, so it must be created after the block above; it
        // is rebuilt when missing or when the list view has no adapter.
        if (searchAdapter == null || searchListView.getAdapter() == null) {
            searchAdapter = new RouteSearchAdapter(super.getActivity(), routeAdapter);
            searchAdapter.setUserLocation(super.getActivity().getUserLocation());
            searchListView.setAdapter(searchAdapter);
        }

        Bundle args = super.getArguments();
        // A "search" argument prefills the field; through the watcher, this shows and filters the
        // results at once.
        if (args != null && args.containsKey("search")) {
            search.setText(args.getString("search"));
        }

        // A new overlay is shown and the spinner started on every view creation; onLoadFinished
        // undoes both.
        loadingController = new LoadingOverlay(getActivity());
        loadingController.show();
        setLoading(true);
        super.getLoaderManager().a(R.id.loader_all_route, null, AllRoutesScreen.this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The loader manager is called on resume only when TransitLib reports the app in the
        // foreground.
        if (TransitLib.getInstance(super.getActivity()).isForeground()) {
            super.getLoaderManager().b(R.id.loader_all_route, null, AllRoutesScreen.this);
        }
    }

    @Override
    public Loader<TransitGroup[]> onCreateLoader(int id, Bundle args) {
        // The flag is true only when a Bundle is supplied; in this class, run supplies one while
        // every other call passes null.
        return new RoutesLoader(super.getActivity(), args != null);
    }

    @Override
    public void onPause() {
        if (loadingController != null) {
            loadingController.hide();
        }
        super.onPause();
    }

    @Override
    public void onLoadFinished(Loader<TransitGroup[]> loader, TransitGroup[] data) {
        // A null result leaves the current groups in place, and the search results stay visible
        // while text is typed.
        if (data != null) {
            routeAdapter.setGroups(data);

            if (search.getText().length() == 0) {
                searchListView.setVisibility(View.GONE);
            }
        }

        // The overlay and spinner are cleared whether or not data came back.
        loadingController.hide();
        setLoading(false);

        // Any pending run is dropped before re-arming, so after this step one run is queued 3000
        // ms out (3 × SECOND_IN_MILLIS).
        handler.removeCallbacks(this);
        handler.postDelayed(this, DateUtils.SECOND_IN_MILLIS * 3);
    }

    @Override
    public void onLoaderReset(Loader<TransitGroup[]> loader) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Empty text hides the results list; otherwise the list is shown and the adapter's Filter
        // narrows it, which Android runs off the UI thread and publishes back later.
        if (s.length() == 0) {
            searchListView.setVisibility(View.GONE);
        } else {
            searchListView.setVisibility(View.VISIBLE);
            searchAdapter.getFilter().filter(s);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Any scroll state change on the results list hides the keyboard.
        hideKeyboard(view);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    @Override
    public void run() {
        // Skips the loader call for a run that fires after the fragment has left its activity.
        if (getActivity() != null && isAdded()) {
            super.getLoaderManager().b(R.id.loader_all_route, new Bundle(), AllRoutesScreen.this);
        }
    }

    /**
     * Does nothing below API 14. The image must hold a SpinnerDrawable or nothing; the drawable is
     * created on the first true call, sized from progress_width, and reused afterwards.
     */
    private void setLoading(Boolean loading) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            SpinnerDrawable drawable = (SpinnerDrawable) loadingImage.getDrawable();
            if (loading) {
                if (drawable == null) {
                    float width = super.getContext().getResources().getDimension(R.dimen.progress_width);
                    drawable = new SpinnerDrawable(Color.BLACK, width);
                    loadingImage.setImageDrawable(drawable);
                }

                drawable.start();
                loadingImage.setVisibility(View.VISIBLE);
            } else {
                if (drawable != null) {
                    drawable.stop();
                }
                loadingImage.setVisibility(View.GONE);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSnackProgressHide(ScreenEvents.SnackProgressEvent event) {
        // The overlay is null before the first onViewCreated, hence the check.
        if (loadingController != null) {
            loadingController.hide();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReloadData(ReloadDataEvent event) {
        // Passes null args, like onResume, so only run's calls carry a Bundle.
        getLoaderManager().b(R.id.loader_all_route, null, AllRoutesScreen.this);
    }

}
