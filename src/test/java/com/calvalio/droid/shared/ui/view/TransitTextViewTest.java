/*
 * Checks TransitTextView.setLabel. The label's letter case is applied to its text, and the text
 * colour comes from the label's Colors pair: the first colour in the default theme and the second
 * under the night qualifier.
 */
package com.calvalio.droid.shared.ui.view;

import static org.junit.Assert.assertEquals;

import com.calvalio.droid.shared.model.cpp.Colors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import sydeto.java.src.Label;
import sydeto.java.src.LetterCase;
import sydeto.java.src.TransitTextStyle;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TransitTextViewTest {

    @Test
    public void labelShowsInItsCaseAndTheThemeColor() {
        TransitTextView view = new TransitTextView(RuntimeEnvironment.getApplication());
        view.setLabel(new Label(new Colors(0xFF112233, 0xFFEEDDCC), TransitTextStyle.values()[0], LetterCase.Uppercased, "next bus"));
        // Uppercased turns "next bus" into "NEXT BUS".
        assertEquals("NEXT BUS", view.getText().toString());
        assertEquals(0xFF112233, view.getCurrentTextColor());
    }

    @Test
    @Config(qualifiers = "night")
    public void darkThemeTakesTheDarkColor() {
        TransitTextView view = new TransitTextView(RuntimeEnvironment.getApplication());
        view.setLabel(new Label(new Colors(0xFF112233, 0xFFEEDDCC), TransitTextStyle.values()[0], LetterCase.Capitalized, "next bus"));
        // Capitalized raises only the first letter, so "next bus" becomes "Next bus".
        assertEquals("Next bus", view.getText().toString());
        // The night qualifier puts the resources in dark mode, which is what selects the second
        // colour, 0xFFEEDDCC.
        assertEquals(0xFFEEDDCC, view.getCurrentTextColor());
    }
}
