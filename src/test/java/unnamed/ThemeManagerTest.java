/*
 * Checks that the app's style comes from a theme name stored in the "Transit" shared preferences:
 * a known style name gives that style resource, and an unknown one gives the default transit
 * theme.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.calvalio.droid.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ThemeManagerTest {
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // The current style is static, so it is reset to 0 before each test to keep one test's
        // style from carrying into the next.
        ThemeManager.currentStyle = 0;
    }

    private void saveThemeName(String name) {
        // commit() writes at once, so the name is stored before ThemeManager reads it.
        context.getSharedPreferences("Transit", Context.MODE_PRIVATE).edit().putString("royale_theme_name", name).commit();
    }

    @Test
    public void savedStyleNameGivesThatStyle() {
        saveThemeName("DialogStyle");
        ThemeManager.init(context);
        assertEquals(R.style.DialogStyle, ThemeManager.getCurrentStyle(context));
    }

    @Test
    public void unknownStyleNameFallsBackToTheDefaultTheme() {
        // Unlike the first test, this one calls getCurrentStyle without init, with the current
        // style left at 0.
        saveThemeName("Royale_NOSUCH");
        assertEquals(R.style.DefaultTransitTheme, ThemeManager.getCurrentStyle(context));
    }
}
