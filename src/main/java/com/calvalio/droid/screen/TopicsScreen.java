/*
 * Shows the topics for the current nearby service in a RecyclerView backed by TopicAdapter. When
 * that service is a route, it also adds an alert-subscription bell to the options menu. onResume
 * builds a fresh adapter and attaches it only after the topics query listener answers, and onPause
 * detaches and releases it. The adapter therefore exists only between resume and pause, and every
 * other callback checks it for null. Auth changes, subscription changes and bus events (scroll
 * adjustments and create-topic requests) update the adapter, scroll the list, or send the user to
 * the topic-creation screen.
 */
package com.calvalio.droid.screen;

import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.calvalio.droid.R;
import com.calvalio.droid.adapter.TopicAdapter;
import com.calvalio.droid.events.BusEvents;
import com.calvalio.droid.events.ScrollEvent;
import com.calvalio.droid.events.ScreenEvents;
import com.calvalio.droid.data.TransitLib;
import com.calvalio.droid.loader.ServiceAlertLoader;
import com.calvalio.droid.model.cpp.NearbyRoute;
import com.calvalio.droid.model.cpp.NearbyService;
import com.calvalio.droid.util.AlertMenuHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TopicsScreen extends BaseComposeScreen implements TransitLib.SubscriptionListener {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.loading_image)
    ImageView loadingImage;

    /**
     * Null before the first resume and after each pause; a new one is built on every resume.
     */
    private TopicAdapter topicsAdapter;

    public TopicsScreen() {
        super(R.layout.screen_topics);
        super.f(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView.setLayoutManager(new LinearLayoutManager(super.getContext()));
        // With no item animator, data changes redraw rows without animated transitions.
        recyclerView.setItemAnimator(null);
        recyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Covers a resume while an adapter still exists: the old one is detached from the list
        // before it is released and replaced.
        if (topicsAdapter != null) {
            recyclerView.setAdapter(null);
            topicsAdapter.release();
        }
        // getTopicsQuery is called here and again below; the adapter and the load listener each
        // receive what it returns.
        topicsAdapter = new TopicAdapter(getTopicsQuery(), getNearbyService(), getCurrentUser());

        // The loading image stays until the query listener first reports data, and only then is
        // the adapter attached. Cancellation also hides the loading image and attaches the adapter.
        setLoadingVisible(loadingImage, true);
        getTopicsQuery().b(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                setLoadingVisible(loadingImage, false);
                recyclerView.setAdapter(topicsAdapter);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                setLoadingVisible(loadingImage, false);
                recyclerView.setAdapter(topicsAdapter);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // The adapter is detached before release, and the field is nulled so that auth and
        // subscription callbacks skip it while the screen is paused.
        if (topicsAdapter != null) {
            recyclerView.setAdapter(null);
            topicsAdapter.release();
            topicsAdapter = null;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
        final NearbyService nearbyService = super.getNearbyService();
        // Only routes get the bell; for null or non-route services the menu stays as the base
        // class built it.
        if (nearbyService == null || !(nearbyService instanceof NearbyRoute)) {
            return;
        }
        // Example: any subscription type other than NEVER shows bell_active and later opens
        // alert_update, while NEVER shows bell and opens alert_subscribe.
        final NearbyRoute.AlertSubscriptionType subscriptionType = ServiceAlertLoader.getSubscriptionType((NearbyRoute) nearbyService);
        int iconId = (subscriptionType != NearbyRoute.AlertSubscriptionType.NEVER) ? R.drawable.bell_active : R.drawable.bell;
        Drawable icon = ContextCompat.getDrawable(super.getContext(), iconId);
        // SRC_ATOP keeps the icon's shape and paints it in the service's text colour.
        icon.setColorFilter(super.getNearbyService().getTextColor(), PorterDuff.Mode.SRC_ATOP);
        MenuItem alertButton = menu.add(Menu.NONE, R.id.subscribe_button, Menu.NONE, R.string.subscribe).setIcon(icon);
        alertButton.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // subscriptionType is final and was captured when the menu was built, so the click
                // uses that value instead of looking it up again.
                int menuRes = subscriptionType != NearbyRoute.AlertSubscriptionType.NEVER ? R.menu.alert_update : R.menu.alert_subscribe;
                // The screen passes itself as the last-but-two argument, and it implements
                // TransitLib.SubscriptionListener.
                AlertMenuHelper.showSubscriptionMenu(getActivity(), (NearbyRoute) nearbyService, TopicsScreen.this, R.string.receive_notifications_for_reports, menuRes);
                return true;
            }
        });
        MenuItemCompat.a(alertButton, 2);
    }

    @Override
    public void onAuthStateChanged(FirebaseAuth firebaseAuth) {
        super.onAuthStateChanged(firebaseAuth);
        // While paused there is no adapter, but the next resume passes getCurrentUser to the new
        // one, so no user change is lost.
        if (topicsAdapter != null) {
            topicsAdapter.setUser(getCurrentUser());
        }
    }

    @Override
    public void onSubscriptionChanged(int i, final boolean b) {
        // The update is handed to the activity's UI thread; with no activity attached it is
        // dropped.
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The null check is repeated inside the runnable because a pause between
                    // posting and running clears the adapter; i and b are unused and the whole
                    // list is redrawn.
                    if (topicsAdapter != null) {
                        android.support.v4.app.a.a(getActivity());
                        topicsAdapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAdjustLastScroll(ScrollEvent.AdjustScrollEvent event) {
        // The subscription runs on the main thread, so the list can be scrolled directly.
        recyclerView.smoothScrollToPosition(event.position);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCreateTopic(final BusEvents.CreateTopicEvent event) {
        // Users who are not signed in see the sign-in dialog first. When it is dismissed, the
        // handler calls itself again with the same event only if sign-in succeeded, so closing the
        // dialog without signing in ends the flow.
        if (!isSignedIn()) {
            super.showSignInDialog(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    if (isSignedIn()) {
                        onCreateTopic(event);
                    }
                }
            }, R.string.transit_live_signin_description_create_report);
        } else {
            // The bundle carries the nearby service, which putSerializable requires to be
            // Serializable, and allRoute set to true, for the screen_topic_create event below.
            Bundle bundle = new Bundle();
            bundle.putSerializable("service", getNearbyService());
            bundle.putBoolean("allRoute", true);
            EventBus.getDefault().d(new ScreenEvents.ShowScreenEvent(R.layout.screen_topic_create, bundle));
        }
    }
}
