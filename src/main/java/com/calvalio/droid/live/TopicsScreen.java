/*
 * Shows the topic list for one transit service in a RecyclerView and, for routes and simple items,
 * adds a bell menu item for alert subscriptions. Each onStart builds a fresh TopicsAdapter from
 * the topics reference, the service and the user id, and shows a progress image. The adapter is
 * attached only after a listener on the topics reference fires; onStop detaches and cleans it up.
 * Auth changes, subscription results and the show-button call reach the adapter only while it is
 * non-null, which is between onStart and onStop.
 */
package com.calvalio.droid.live;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.calvalio.droid.R;
import com.calvalio.droid.alert.AlertBusinessService;
import com.calvalio.droid.live.adapter.TopicsAdapter;
import com.calvalio.droid.shared.activity.TransitActivity;
import com.calvalio.droid.shared.data.TransitLib;
import com.calvalio.droid.shared.events.scroll.AdjustScrollEvent;
import com.calvalio.droid.shared.model.cpp.NearbyRoute;
import com.calvalio.droid.shared.model.cpp.NearbyRoute.AlertSubscriptionType;
import com.calvalio.droid.shared.model.cpp.NearbyService;
import com.calvalio.droid.shared.model.cpp.NearbySimpleItems;
import com.calvalio.droid.shared.screen.BaseScreen;
import com.calvalio.droid.shared.util.SubscriptionMenuUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TopicsScreen extends BaseFirebaseScreen implements TransitLib.SubscriptionCallback, BaseScreen {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.loading_image)
    ImageView loadingImage;
    private TopicsAdapter adapter;
    /**
     * Read in onCreateOptionsMenu to set the subscribe item's visibility. Starts true and is
     * flipped by hideSubscribeButton and showSubscribeButton.
     */
    private boolean menuVisible = true;

    public static Fragment newInstance(NearbyService service) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(BaseFirebaseScreen.serviceKey, service);
        Fragment fragment = new TopicsScreen();
        fragment.setArguments(bundle);
        return fragment;
    }

    public TopicsScreen() {
        super(R.layout.screen_topics);
        // Without this flag the fragment's onCreateOptionsMenu is never called, so the bell would
        // not appear.
        this.setHasOptionsMenu(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // With no item animator, the full notifyDataSetChanged in refreshAdapter redraws rows in
        // place without change animations.
        recyclerView.setItemAnimator(null);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Any adapter still held is detached and cleaned up before it is replaced, so only one
        // stays live.
        if (adapter != null) {
            recyclerView.setAdapter(null);
            adapter.cleanup();
        }
        adapter = new TopicsAdapter(getTopicsRef(), getService(), getUserId());
        // The host activity must be a TransitActivity; any other host makes this cast throw.
        adapter.setDisplayState(((TransitActivity) getActivity()).getDisplayState());

        // The adapter exists from here on but is not attached, so the list stays empty behind the
        // progress image until either callback below runs.
        showProgress(loadingImage, true);
        // Attach the adapter once the topics load ends, loaded or cancelled
        getTopicsRef().b(new ValueEventListener() {
            @Override
            public void onCancelled(DatabaseError databaseError) {
                showProgress(loadingImage, false);
                recyclerView.setAdapter(adapter);
            }

            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                showProgress(loadingImage, false);
                recyclerView.setAdapter(adapter);
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        // Nulling the adapter here makes onAuthStateChanged, refreshAdapter and
        // showSubscribeButton skip their work while the screen is stopped.
        if (adapter != null) {
            recyclerView.setAdapter(null);
            adapter.cleanup();
            adapter = null;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
        final NearbyService service = getService();
        // Only route and simple-item services get a bell; other services and a null service add no
        // menu item.
        if (service != null && (service instanceof NearbyRoute || service instanceof NearbySimpleItems)) {
            final AlertSubscriptionType subscriptionType = AlertBusinessService.getSubscriptionType(service);
            // Every subscription type except NEVER counts as subscribed and shows the filled bell
            // drawable.
            int res = (subscriptionType != AlertSubscriptionType.NEVER ? R.drawable.bell_active : R.drawable.bell_empty);
            Drawable icon = AppCompatResources.getDrawable(getContext(), res);
            icon.setColorFilter(getService().getTextColor(), PorterDuff.Mode.SRC_ATOP);
            MenuItem subscription = menu.add(0, R.id.subscribe_button, 0, R.string.subscribe)
                    .setIcon(icon);
            subscription.setVisible(menuVisible);
            // subscriptionType is captured when the menu is built, so a click uses the type from
            // the last onCreateOptionsMenu run rather than a fresh lookup.
            subscription.setOnMenuItemClickListener(menuItem -> handleSubscribeClick(
                    subscriptionType,
                    service,
                    menuItem
            ));
            MenuItemCompat.setShowAsAction(subscription, 2);
        }
    }

    private boolean handleSubscribeClick(final AlertSubscriptionType subscriptionType, NearbyService service, MenuItem menuItem) {
        // Follows the same rule as the bell icon: a subscribed service opens the update menu, an
        // unsubscribed one the subscribe menu.
        final int menuId = subscriptionType != AlertSubscriptionType.NEVER ? R.menu.alert_update : R.menu.alert_subscribe;
        SubscriptionMenuUtil.showSubscriptionMenu(
                getActivity(),
                service,
                this,
                R.string.receive_notifications_for_reports,
                menuId,
                R.string.stats_alert
        );

        return true;
    }

    @Override
    public void onAuthStateChanged(FirebaseAuth firebaseAuth) {
        super.onAuthStateChanged(firebaseAuth);
        if (adapter != null) {
            // The live adapter gets the new user id in place rather than being rebuilt. While the
            // screen is stopped there is no adapter, and the next onStart reads getUserId afresh.
            adapter.setUserId(getUserId());
        }
    }

    @Override
    public void onSubscriptionChanged(final int errorMessage, final boolean success) {
        // Both parameters are ignored, so success and failure alike just trigger a refresh. The
        // null check skips the refresh when the fragment has no activity, and runOnUiThread puts
        // it on the main thread whichever thread the callback came from.
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> refreshAdapter());
        }
    }

    private void refreshAdapter() {
        if (adapter != null) {
            androidx.core.app.a.a(getActivity());
            adapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAdjustLastScroll(AdjustScrollEvent event) {
        recyclerView.smoothScrollToPosition(event.position);
    }

    @Override
    public void hideSubscribeButton() {
        // Only the flag changes here; the item's visibility follows it the next time
        // onCreateOptionsMenu builds the menu.
        menuVisible = false;
        androidx.core.app.a.a(getActivity());
    }

    @Override
    public void showSubscribeButton() {
        menuVisible = true;
        androidx.core.app.a.a(getActivity());
        if (adapter != null) {
            adapter.setDisplayState(((TransitActivity) getActivity()).getDisplayState());
        }
    }
}
