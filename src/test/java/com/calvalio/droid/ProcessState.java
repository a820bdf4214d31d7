package com.calvalio.droid;

import androidx.lifecycle.ViewModelProvider;

import com.calvalio.droid.router.RouterService;
import com.calvalio.droid.shared.deeplink.TransitLaunchActivity;
import com.calvalio.droid.shared.model.cpp.BaseRouterItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import transitbgtfs.Engine;
import transitbgtfs.ShadowFollowETABusinessService;
import transitbgtfs.ShadowTransitRide;
import unnamed.LoadingDialogHelper;

/**
 * What the app keeps for the whole process, past one Application and its activities, and so what the tests of one
 * process share: the router's stack, the loading dialog it caches, the extras TransitLaunchActivity hands over,
 * the engine stand-in's settings, clock, last reported place, user's avatar, followed ETAs and GO rides, and the view models' factory.
 * A test that starts activities destroys them, then calls reset() in its @After, so that the next test starts as a
 * fresh process would.
 */
public final class ProcessState {

    private ProcessState() {
    }

    public static void reset() {
        // Every item leaves the router, its root too: the next activity's router starts with a root of its own.
        List<BaseRouterItem> stack = new ArrayList<>();
        long listener = RouterService.instance.addItemsListener(items -> {
            stack.addAll(Arrays.asList(items));
            return Unit.INSTANCE;
        });
        RouterService.instance.presentStack();
        RouterService.cancelSubscription(RouterService.instance, listener);
        for (BaseRouterItem item : stack) {
            RouterService.willDismiss(item.tag);
            RouterService.didDismiss(item.tag);
        }
        LoadingDialogHelper.instance.flush();
        LoadingDialogHelper.dialog = null;
        TransitLaunchActivity.pendingExtras = null;
        Engine.settings.clear();
        Engine.setNowTime(null);
        // No place is reported yet
        Engine.latitude = Double.NaN;
        Engine.longitude = Double.NaN;
        // The saved places and the ended GO rides make the profile's lines
        Engine.favorites.clear();
        ShadowTransitRide.endedPlans.clear();
        // A ride left started would move on at the next process's fixes
        ShadowTransitRide.rides.clear();
        Engine.avatarEmoji = null;
        ShadowFollowETABusinessService.followed.clear();
        // The view models' factory (AndroidViewModel's) is a process-wide singleton that keeps the first Application
        // it was given: a fresh process has none.
        try {
            java.lang.reflect.Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
            factory.setAccessible(true);
            factory.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
