/*
 * Starts TransitActivity under Robolectric with a ticketing hostname in the engine settings, then
 * checks that MapBusinessService returns the same instances the service singletons give for two
 * sharing system identifiers. The registry and settings are static and outlive the test, so
 * teardown undoes them: it destroys the activity, registers null under both names, removes the
 * hostname setting and resets process state.
 */
package com.calvalio.droid.shared.core.service;

import static org.junit.Assert.assertSame;

import com.calvalio.droid.ProcessState;
import com.calvalio.droid.shared.TransitApp;
import com.calvalio.droid.shared.activity.TransitActivity;
import com.calvalio.droid.shared.data.js_package.JsPackageService;
import com.calvalio.droid.shared.model.cpp.SharingSystemIdentifier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import transitbgtfs.Engine;
import unnamed.BelsavikTicketService;

/** Which service TransitActivity registers for each of the engine's sharing systems as it starts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TransitApp.class)
public class MapBusinessServiceTest {

    private ActivityController<TransitActivity> app;

    @After
    public void tearDown() {
        app.pause().stop().destroy();
        // Registering null under each name the test looked up undoes what the activity registered
        // during startup, so later tests start with an empty entry.
        MapBusinessService.register("sample", null);
        MapBusinessService.register("city-bikes", null);
        Engine.settings.remove("ticketing.hostname");
        ProcessState.reset();
    }

    @Test
    public void theTicketingLayerGetsTheTicketServiceAndAWebFlowPackageTheJsPackageService() {
        // Put before setup so the activity can read the hostname while it starts and registers its
        // services.
        Engine.settings.put("ticketing.hostname", "localhost");
        app = Robolectric.buildActivity(TransitActivity.class).setup();

        // assertSame compares identity, so the lookup must hand back the very object getInstance
        // returns for this activity, not an equal copy.
        assertSame(BelsavikTicketService.getInstance(app.get()),
                MapBusinessService.getService(new SharingSystemIdentifier(1, -1, "sample"), app.get()));
        assertSame(JsPackageService.getInstance(app.get()),
                MapBusinessService.getService(new SharingSystemIdentifier(30, 0, "city-bikes"), app.get()));
    }
}
