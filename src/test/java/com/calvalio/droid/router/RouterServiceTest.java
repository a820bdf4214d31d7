/*
 * Tests of RouterService, which keeps one shared instance for the process. The first test reaches
 * the router through a RouterViewModel and a RouterStreamSource observable. It checks that
 * restoreRouterState replays the stack, that a route call adds a screen item, and that a dismissed
 * item is gone from the next replay. The second test listens on the shared instance for presented
 * items and pop-to events while GO is maximised over a stack. The id of each listener added is
 * kept in a list and cancelled after the test, so later tests do not get its callbacks.
 */
package com.calvalio.droid.router;

import static org.junit.Assert.assertEquals;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import com.calvalio.droid.ProcessState;
import com.calvalio.droid.shared.model.cpp.BaseRouterItem;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import unnamed.RouterStreamSource;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RouterServiceTest {

    /**
     * Only the view model test builds an activity; it is null in the other test.
     */
    private ActivityController<ComponentActivity> activity;
    /**
     * Ids returned by addItemsListener; reset cancels each through cancelSubscription.
     */
    private final List<Long> itemListeners = new ArrayList<>();
    /**
     * Ids returned by addPopToListener; reset cancels each through cancelRoute.
     */
    private final List<Long> popListeners = new ArrayList<>();

    /** The router is one for the process: its listeners go, and so do the screens a test opened. */
    @After
    public void leaveTheRouterAsFound() {
        if (activity != null) {
            activity.pause().stop().destroy();
        }
        // Listeners are cancelled before ProcessState.reset, while RouterService.instance is still
        // the one they were added to.
        itemListeners.forEach(id -> RouterService.cancelSubscription(RouterService.instance, id));
        popListeners.forEach(id -> RouterService.cancelRoute(RouterService.instance, id));
        ProcessState.reset();
    }

    @Test
    public void routeCallReachesTheViewModelsObserverAsItemOfTheScreenClass() {
        // A plain ComponentActivity under a plain Application is enough to host the view model; no
        // app screens are built.
        activity = Robolectric.buildActivity(ComponentActivity.class).setup();
        RouterViewModel routerViewModel = new ViewModelProvider(activity.get()).get(RouterViewModel.class);
        List<BaseRouterItem> presented = new ArrayList<>();
        // As TransitActivity observes the router's items.
        Disposable subscription = Observable.create(new RouterStreamSource(routerViewModel.routerService, (byte) 1))
                .subscribe(items -> presented.addAll(Arrays.asList((BaseRouterItem[]) items)));

        // The first restore replays the current stack, which yields the root item before any route
        // call.
        routerViewModel.restoreRouterState();
        // As TransitActivity opens a route from a notification's extras.
        RouterService.Companion.routeToRouteDetails(1, 42, 0, 45.5, -73.6, null, null, false);

        // Two items arrived: the root from the restore and the route details item from the route
        // call.
        assertEquals(2, presented.size());
        assertEquals("com.calvalio.droid.nearby.NearbyScreen", RouterService.screenClassName(presented.get(0).moduleId));
        BaseRouterItem routeDetails = presented.get(1);
        assertEquals("com.calvalio.droid.route_details.RouteDetailsScreen", RouterService.screenClassName(routeDetails.moduleId));
        assertEquals(BaseRouterItem.PresentationType.Screen, routeDetails.presentationType);

        // Once its screen is dismissed, a fresh activity gets the rest of the stack back.
        RouterService.willDismiss(routeDetails.tag);
        RouterService.didDismiss(routeDetails.tag);
        presented.clear();
        // A fresh restore now replays only the root, since the route details item was dismissed.
        routerViewModel.restoreRouterState();
        assertEquals(1, presented.size());
        assertEquals("Nearby", presented.get(0).moduleId.name());

        subscription.dispose();
        RouterService.routeToAvatarPickerScreen(0);
        // After dispose, routing to the avatar picker adds nothing, so the count stays at 1.
        assertEquals(1, presented.size());
    }

    @Test
    public void maximizingGoPopsBackToTheRootFirst() {
        RouterService router = RouterService.instance;
        List<PopToModel> pops = new ArrayList<>();
        List<BaseRouterItem> presented = new ArrayList<>();
        // Kotlin function types called from Java must return Unit, hence Unit.INSTANCE.
        popListeners.add(router.addPopToListener(pop -> { pops.add(pop); return Unit.INSTANCE; }));
        itemListeners.add(router.addItemsListener(items -> { presented.addAll(Arrays.asList(items)); return Unit.INSTANCE; }));

        RouterService.routeToAccountHistory(7L);
        RouterService.routeToAvatarPickerScreen(0);
        // Two screens are pushed above the root before GO is maximised, so the pop has something
        // to dismiss.
        RouterService.maximizeGOOnRoot();

        assertEquals(1, pops.size());
        PopToModel pop = pops.get(0);
        assertEquals("Nearby", pop.target.moduleId.name());
        // Items are dismissed newest first: the avatar picker (presented item 1), then account
        // history (item 0). Only the first two dismissed items are compared.
        assertEquals(Arrays.asList(presented.get(1), presented.get(0)), pop.dismissedItems.subList(0, 2));
        // The GO item is the last one presented, after the pop.
        BaseRouterItem go = presented.get(presented.size() - 1);
        assertEquals("RidingMode", go.moduleId.name());
        assertEquals(BaseRouterItem.PresentationType.GO, go.presentationType);
    }
}
