/*
 * Tests the app theme picker screen opened through RouterService inside a running TransitActivity.
 * It reads the cells of the picker's icon and colour pages and taps the Royale colour while
 * unsubscribed. It then checks that an upsell screen opened in a floating dialog and that the view
 * model's model still marks the app's own theme as picked. cells() lays a page out at a fixed size
 * so its RecyclerView has child views to read.
 */
package com.calvalio.droid.royale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calvalio.droid.ProcessState;
import com.calvalio.droid.R;
import com.calvalio.droid.router.RouterService;
import com.calvalio.droid.shared.TransitApp;
import com.calvalio.droid.shared.activity.TransitActivity;
import com.calvalio.droid.shared.dialog.FloatingScreenDialog;
import com.calvalio.droid.shared.model.cpp.royale.AppThemePicker;

import java.time.Duration;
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
public class AppThemePickerScreenTest {

    /**
     * Set by the test's first line, so leave() can destroy it without a null check.
     */
    private ActivityController<TransitActivity> app;

    @After
    public void leave() {
        app.pause().stop().destroy();
        ProcessState.reset();
    }

    @Test
    public void aRoyaleColourPickedWhileUnsubscribedOpensTheUpsellAndStaysUnpicked() {
        app = Robolectric.buildActivity(TransitActivity.class).setup();
        TransitActivity activity = app.get();
        // Idling here lets the activity finish its own startup routing before the picker is routed
        // on top.
        shadowOf(Looper.getMainLooper()).idle();
        // The router takes the analytics source as an int, the enum constant's ordinal.
        RouterService.routeToAppThemePickerScreen(AppThemePickerScreen.AnalyticSource.SETTINGS.ordinal());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        AppThemePickerScreen screen = (AppThemePickerScreen) activity.getScreenFragment();
        assertEquals("App color", ((TextView) screen.binding.secondTypeLabel).getText().toString());
        // The icon page: the app's launcher icon, read out with the app's name.
        assertEquals(List.of("DEFAULT", "Transit: default"), cells(screen.pages.get(0).pageViewHolder.recyclerView));
        // The colour page: the app's own theme, then the Royale one, each under its section's title.
        RecyclerView colours = screen.pages.get(1).pageViewHolder.recyclerView;
        assertEquals(List.of("DEFAULT", "#1E88E5", "ROYALE", "#8E24AA"), cells(colours));

        // Child 3 is the Royale colour cell: after cells() laid the page out, indexes 0 to 3 are
        // the DEFAULT title, the default colour, the ROYALE title and the Royale colour.
        colours.getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        boolean upsell = false;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // |= keeps upsell true once any FloatingScreenDialog holds an UpsellScreen in its
            // R.id.screen container.
            upsell |= fragment instanceof FloatingScreenDialog
                    && ((FloatingScreenDialog) fragment).getChildFragmentManager().findFragmentById(R.id.screen) instanceof UpsellScreen;
        }
        assertTrue(upsell);
        // The screen's view model holds the picker model; the cast fails if the flow holds another
        // model type.
        AppThemePicker picker = (AppThemePicker) screen.getViewModel().getModelFlow().getValue();
        // The app's own theme stays the one picked.
        assertTrue(picker.getAppColorSections()[0].getItems()[0].isSelected());
        assertFalse(picker.getAppColorSections()[1].getItems()[0].isSelected());
    }

    /** Each cell of the page, top to bottom: a section by its title, a theme by what it reads out. */
    private static List<String> cells(RecyclerView page) {
        // A RecyclerView creates no child views until it is measured and laid out: width exactly
        // 1080, height at most 5000, so only cells fitting in 5000 pixels are read.
        page.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        page.layout(0, 0, 1080, 5000);
        List<String> cells = new ArrayList<>();
        for (int i = 0; i < page.getChildCount(); i++) {
            View cell = page.getChildAt(i);
            TextView title = cell.findViewById(R.id.title);
            // A cell with an R.id.title view gives its title; any other cell gives its content
            // description, which String.valueOf turns into "null" when it is missing.
            cells.add(title != null ? title.getText().toString() : String.valueOf(cell.getContentDescription()));
        }
        return cells;
    }
}
