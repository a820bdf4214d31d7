package com.calvalio.droid.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.TransitApp;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TransitApp.class)
public class AboutScreenTest {

    @Test
    public void opensWithItsListAndTheAppVersion() throws InterruptedException {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AboutScreen screen = new AboutScreen();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        View view = screen.requireView();
        View mission = view.findViewById(R.id.mission);
        // The configuration loads on the io scheduler and is shown on the main thread.
        for (int i = 0; i < 100 && mission.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // The sample network has no about configuration: no mission, the list and the version stay.
        assertEquals(View.GONE, mission.getVisibility());
        TextView version = view.findViewById(R.id.version);
        assertTrue(version.getText().toString().contains("5.14.6"));
        // The legal group, opened after the (here no) sections, lists the privacy policy.
        ViewGroup list = view.findViewById(R.id.listView);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView row = list.getChildAt(i).findViewById(R.id.about_button);
            if (row != null) {
                rows.add(row.getText().toString());
            }
        }
        assertTrue(rows.contains(activity.getString(R.string.privacy_policy)));
    }
}
