/*
 * Inflates the route details screen layout in the app theme and binds its banner view to a banner
 * with a title, two colors, an open action and a close action. It shows the banner, then checks
 * that the title is visible and the subtitle line is gone. Taps on the container and the close
 * button must send the open and close actions, in that order, through the bound callback.
 */
package com.calvalio.droid.go;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.TransitApp;
import com.calvalio.droid.shared.model.cpp.Banner;
import com.calvalio.droid.shared.model.cpp.BannerLayout;
import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.model.cpp.SmartString;
import com.calvalio.droid.shared.model.cpp.UserAction;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TransitApp.class)
public class BannerViewTest {

    @Test
    public void theRouteDetailsBannerShowsItsTextsAndSendsItsActions() {
        // route_details_screen holds the banner; it inflates in the app's theme, as its screen does.
        View screen = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.DefaultTransitTheme))
                .inflate(R.layout.route_details_screen, null, false);
        BannerView banner = screen.findViewById(R.id.bannerView);
        UserAction open = new UserAction("OpenAlert", "1");
        UserAction close = new UserAction("CloseBanner", "1");
        List<UserAction> sent = new ArrayList<>();
        // Only the title, the two colors and the open and close actions are given; the other
        // arguments are null, and the subtitle is among them.
        banner.bind(new Banner(new SmartString("Detour on route 10"), null, new Colors(0xFF0000FF), new Colors(0xFFFFFFFF), null, null,
                null, open, close, null, null, BannerLayout.Default), action -> {
                    // The callback is a Kotlin function returning Unit, so the Java lambda must
                    // return Unit.INSTANCE explicitly.
                    sent.add(action);
                    return Unit.INSTANCE;
                });
        // Binding alone is not what is checked; show is called before visibility is read.
        banner.show();

        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals("Detour on route 10", ((TextView) banner.findViewById(R.id.banner_title)).getText().toString());
        // No subtitle: its line is removed.
        assertEquals(View.GONE, banner.findViewById(R.id.banner_subtitle).getVisibility());
        banner.findViewById(R.id.banner_container).performClick();
        banner.findViewById(R.id.banner_close_button).performClick();
        // List equality compares order, so the container's tap must send its action before the
        // close button's.
        assertEquals(List.of(open, close), sent);
    }
}
