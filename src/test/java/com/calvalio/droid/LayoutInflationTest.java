/*
 * Inflates the app's layouts under Robolectric, in the app's theme, and checks that the views
 * their users look up exist with the expected types. Three tests pin single layouts and resource
 * ids, some of them written as decimal literals, so any change to the generated R values shows up
 * here. The last test walks the LOOKED_UP table, resolving each layout and id name at run time
 * with getIdentifier. It collects every missing layout/id pair, so one failure reports all of
 * them.
 */
package com.calvalio.droid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvalio.droid.shared.TransitApp;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TransitApp.class)
public class LayoutInflationTest {

    /**
     * Inflating with no parent and attachToRoot false returns the layout's own root view, so
     * callers can check its class directly.
     */
    private View inflate(int layout) {
        // In the app's theme, as its activities inflate them (Material views need it).
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.DefaultTransitTheme);
        return LayoutInflater.from(context).inflate(layout, null, false);
    }

    @Test
    public void aboutTopHasTheViewsAboutScreenLooksUp() {
        View top = inflate(R.layout.about_top);
        assertTrue(top.findViewById(R.id.logo) instanceof ImageView);
        assertTrue(top.findViewById(R.id.mission) instanceof TextView);
        assertTrue(top.findViewById(R.id.version) instanceof TextView);
    }

    @Test
    public void etaWidgetConfigKeepsTheDecimalIdsItsActivityUses() {
        // EtaWidgetConfigActivity inflates 2131558515 and looks its views up by decimal id.
        assertEquals(2131558515, R.layout.activity_eta_widget_config);
        // The assertion above ties this literal to the named layout, so a renumbered resource
        // fails there, before any view lookup.
        View root = inflate(2131558515);
        assertTrue(root instanceof FrameLayout);
        // These ids are checked only by number and by view class, just as the activity uses them.
        assertTrue(root.findViewById(2131362115) instanceof LinearLayout);
        assertTrue(root.findViewById(2131362128) instanceof Button);
        assertTrue(root.findViewById(2131363184) instanceof TextView);
    }

    @Test
    public void transitFragmentActivityAnimationIdNamesAnAnimation() {
        // TransitFragmentActivity passes 2130772023 to overridePendingTransition and setCustomAnimations.
        assertEquals("anim", RuntimeEnvironment.getApplication().getResources().getResourceTypeName(2130772023));
    }

    /** Per layout, the ids that the one built class inflating it looks up. */
    private static final String[] LOOKED_UP = {
            "bar_view: bar",
            "bottom_sheet_button: action_description action_name container containerText external_link",
            "cell_eta_title: title",
            "choose_on_map_screen: animatedMap compass mapView",
            "dialog_overlapping_lines: branch headsign image_left image_right short_name",
            "dialog_riding_mode_exit: mood red_text subtitle",
            "dialog_save_location: location_icons location_name",
            "intercom_image_text_block: image_holder text title",
            "leaderboard_page_view: leaderboardCustomOverlay leaderboardRecyclerView raysView",
            "loading: loading",
            "profile_route_detail_screen: recyclerView",
            "qr_camera_screen: button enterCode flashLight infoText loadingImage previewImage previewImageBlur previewView qrBorder qrOverlay",
            "rideshare_cancel_dialog: cancel_ride dismiss loadingImage rideshare_price_view",
            "rideshare_error_dialog: logo message promo_code title",
            "rideshare_price_dialog_section: card_image card_text charged_to price_text",
            "schedule_screen: page_slider pagination scheduleToggle serviceNameContainer serviceNameView toolbarContainer",
            "screen_schedule_info: chooseDestinationLayout chooseDestinationStop clearDestinationStop layoutContainer routeDirectionView scheduleCustomOverlay scheduleRecycler shadowView text_to warningBanner warningBannerImage warningBannerTitle",
            "screen_selection_location: current_location_button floating_search_bar location_pin",
            "service_alerts_page_view: alertPushButton alertsCustomOverlay alertsRecycler layoutContainer notificationButtonComposeView routeDirectionView routeNameRecycler routeName_container shadowView",
            "service_name_cell: serviceNameView",
            "sharing_sheet_bottom_sheet: actionsContainer unlockCodeView",
            "trip_callout_marker: title",
            "upsell_product_button_wide: productMonthlyPrice productPrice productTitle promoTextView",
            "view_eta_card: container divider logo subtitle title trip_click_holder"
    };

    @Test
    public void eachLayoutInflatesWithTheViewsItsUserLooksUp() {
        // The plain application context is used only to resolve names; inflate() still wraps it in
        // the theme.
        Context context = RuntimeEnvironment.getApplication();
        List<String> missing = new ArrayList<>();
        for (String entry : LOOKED_UP) {
            // Each entry has the form "layout: id id ...", so the layout name ends at the first
            // colon.
            String layout = entry.substring(0, entry.indexOf(':'));
            // getIdentifier returns 0 for an unknown layout name, and inflating 0 throws, so a
            // misspelt layout fails the test outright instead of being listed.
            View root = inflate(context.getResources().getIdentifier(layout, "layout", context.getPackageName()));
            // The ids start two characters after the colon, skipping ": ", and are split on single
            // spaces; a double space would produce an empty name.
            for (String id : entry.substring(entry.indexOf(':') + 2).split(" ")) {
                // A lookup that finds nothing is recorded rather than asserted, so one run lists
                // every gap.
                if (root.findViewById(context.getResources().getIdentifier(id, "id", context.getPackageName())) == null) {
                    missing.add(layout + "/" + id);
                }
            }
        }
        // Comparing with an empty list puts all the missing layout/id pairs into the failure
        // message.
        assertEquals(List.of(), missing);
    }
}
