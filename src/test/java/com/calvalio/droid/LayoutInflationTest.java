package com.calvalio.droid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LayoutInflationTest {

    private View inflate(int layout) {
        Context context = RuntimeEnvironment.getApplication();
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
        View root = inflate(2131558515);
        assertTrue(root instanceof FrameLayout);
        assertTrue(root.findViewById(2131362115) instanceof LinearLayout);
        assertTrue(root.findViewById(2131362128) instanceof Button);
        assertTrue(root.findViewById(2131363184) instanceof TextView);
    }

    @Test
    public void transitFragmentActivityAnimationIdNamesAnAnimation() {
        // TransitFragmentActivity passes 2130772023 to overridePendingTransition and setCustomAnimations.
        assertEquals("anim", RuntimeEnvironment.getApplication().getResources().getResourceTypeName(2130772023));
    }
}
