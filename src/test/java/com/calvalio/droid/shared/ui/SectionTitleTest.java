/*
 * Checks that setTitle puts the text into a SectionTitle's title view, and that the separator is
 * its second child.
 */
package com.calvalio.droid.shared.ui;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SectionTitleTest {

    @Test
    public void titleIsShownAboveTheSeparator() {
        final Context context = RuntimeEnvironment.getApplication();
        final SectionTitle sectionTitle = new SectionTitle(context);

        sectionTitle.setTitle("CURRENT SERVICE STATUS");

        assertEquals("CURRENT SERVICE STATUS", sectionTitle.titleText.getText().toString());
        // Child index 1 means the separator comes after the title in the layout.
        assertEquals(sectionTitle.separator, sectionTitle.getChildAt(1));
    }
}
