/*
 * Reads a two-value Colors under light and dark resource qualifiers to see which value get returns
 * for the context's theme, and checks a Label's text-case conversion. The qualifiers on each test
 * decide the configuration the application context reports.
 */
package com.calvalio.droid.shared.model.cpp;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ColorsTest {

    /**
     * First value for light, second for dark, as the two theme tests show.
     */
    private static final Colors ROUTE = new Colors(0xFF0080FF, 0xFF66B2FF);

    @Test
    @Config(qualifiers = "notnight")
    public void lightThemeReadsTheLightValue() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(0xFF0080FF, ROUTE.get(context));
    }

    @Test
    @Config(qualifiers = "night")
    public void darkThemeReadsTheDarkValue() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(0xFF66B2FF, ROUTE.get(context));
        // A colour given once serves both themes.
        assertEquals(0xFF112233, new Colors(0xFF112233).get(context));
    }

    @Test
    public void labelAppliesItsTextCaseOnce() {
        // TextCase 1 is Capitalized: only the first letter changes.
        Label label = new Label("main st", ROUTE, 1);
        assertEquals("Main st", label.getText());
        // Equal to a label holding the already-capitalized text with case 0, so the conversion
        // happens at construction and is not applied again.
        assertEquals(new Label("Main st", ROUTE, 0), label);
    }
}
