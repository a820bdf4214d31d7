/*
 * Tells the banner service that the region is served by the flagship app and checks what comes
 * out. The service's change stream must emit one event whose first banner is a flagship banner
 * under the REGION_IN_FLAGSHIP filter. A tap on that banner must start a view intent for the
 * download page. The subscription is made before onBannerChanged so that the emission is captured.
 * It is disposed after the looper idle so that nothing emitted later reaches the list.
 */
package com.calvalio.droid.banner.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.calvalio.droid.ProcessState;
import com.calvalio.droid.shared.TransitApp;
import com.calvalio.droid.shared.events.BannerEvent;
import com.calvalio.droid.shared.model.cpp.Banner;
import com.calvalio.droid.shared.model.cpp.BannerFlagship;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TransitApp.class)
public class BannerBusinessServiceTest {

    @After
    public void reset() {
        ProcessState.reset();
    }

    @Test
    public void theFlagshipErrorBannerOpensTheDownloadPage() {
        List<BannerEvent> events = new ArrayList<>();
        // events receives each BannerEvent emitted while subscribed; events.get(0) below assumes
        // at least one arrived.
        Disposable subscription = BannerBusinessService.getBannerChangesObservable().subscribe(events::add);
        // The engine finds the region served by the flagship app: its banners are replaced by the flagship one.
        BannerBusinessService.onBannerChanged(new Banner[0], true);
        // Lets any emission posted to the main thread reach events before the subscription is
        // disposed.
        shadowOf(Looper.getMainLooper()).idle();
        subscription.dispose();

        Banner banner = events.get(0).getBanners().get(0);
        assertEquals(BannerFlagship.class, banner.getClass());
        assertEquals(Banner.Filter.REGION_IN_FLAGSHIP, events.get(0).getFilter());
        // The banner is shown in an activity, whose view is tapped.
        ActivityController<Activity> host = Robolectric.buildActivity(Activity.class).setup();
        banner.getOnClickListener().onClick(new View(host.get()));
        // getNextStartedActivity returns the intent started from this activity; it is read before
        // the activity is destroyed.
        Intent opened = shadowOf(host.get()).getNextStartedActivity();
        host.destroy();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        // Only the prefix of the data string is checked; the value after app= is not compared.
        assertTrue(opened.getDataString().startsWith("http://app.example/download?app="));
    }
}
