/*
 * Checks that a Slider given three pages and three indicator views keeps the current page and the
 * selected indicator in step both ways. Setting the page selects its indicator and deselects the
 * others, and clicking an indicator opens its page.
 */
package com.calvalio.droid.shared.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SliderTest {

    @Test
    public void theShownPageSelectsItsIndicatorAndATappedIndicatorOpensItsPage() {
        Context context = RuntimeEnvironment.getApplication();
        Slider slider = new Slider(context);
        List<View> pages = Arrays.asList(new View(context), new View(context), new View(context));
        List<View> indicators = Arrays.asList(new View(context), new View(context), new View(context));
        // Pages and indicators are matched by position, so indicator i stands for page i.
        slider.setPages(pages, indicators);

        slider.setCurrentPage(2);
        assertEquals(2, slider.getPage());
        assertTrue(indicators.get(2).isSelected());
        assertFalse(indicators.get(0).isSelected());

        // The click reaches the slider through a listener that setPages attached to each
        // indicator.
        indicators.get(0).performClick();
        assertEquals(0, slider.getPage());
        assertTrue(indicators.get(0).isSelected());
    }
}
