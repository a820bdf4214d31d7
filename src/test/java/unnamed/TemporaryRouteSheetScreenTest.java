package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.compose.ui.platform.AbstractComposeView;

import com.calvalio.droid.ProcessState;
import com.calvalio.droid.router.RouterService;
import com.calvalio.droid.shared.TransitApp;
import com.calvalio.droid.shared.activity.TransitActivity;
import com.calvalio.droid.shared.model.cpp.BaseRouterItem;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import sydeto.java.src.NavigationModuleId;
import transitbgtfs.Engine;
import transitbgtfs.ShadowTemporaryRouteSheetBusinessService;

@RunWith(RobolectricTestRunner.class)
@Config(application = TransitApp.class)
public class TemporaryRouteSheetScreenTest {

    private ActivityController<TransitActivity> app;

    @After
    public void reset() {
        app.pause().stop().destroy();
        ProcessState.reset();
    }

    @Test
    public void theRoutersTemporaryRouteSheetShowsTheRoutesService() {
        Engine.settings.put("hasCompletedOnboarding", "true");
        app = Robolectric.buildActivity(TransitActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        // The engine routes the module with its context; the router names the module's screen class.
        long context = ShadowTemporaryRouteSheetBusinessService.newContext(24);
        app.get().presentRouterItem(new BaseRouterItem(NavigationModuleId.TemporaryRouteSheet,
                RouterService.screenClassOf(NavigationModuleId.TemporaryRouteSheet), "TemporaryRouteSheet-1", context, true, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        TemporaryRouteSheetScreen sheet = (TemporaryRouteSheetScreen) app.get().getSupportFragmentManager().findFragmentByTag("TemporaryRouteSheet-1");
        assertTrue(sheet.getDialog().isShowing());
        List<String> texts = ((AbstractComposeView) sheet.getView()).getTexts();
        assertEquals(Arrays.asList("24 Riverside Park - Old Mill",
                "To Old Mill: 06:00 to 22:00, every 20 min\nTo Riverside Park: 06:10 to 22:10, every 20 min"), texts);
    }
}
