/*
 * Renders the debug menu button's label lambda in a ComposeView and checks that it emits exactly
 * one text, the single character written here as a surrogate-pair escape; any second string would
 * fail the list comparison.
 */
package com.calvalio.droid.shared.compose;

import static org.junit.Assert.assertEquals;

import androidx.compose.ui.platform.ComposeView;

import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DebugMenuButtonLabelTest {

    @Test
    public void composeViewRunsTheDebugMenuButtonLabel() {
        ComposeView view = new ComposeView(RuntimeEnvironment.getApplication());
        view.setContent(ComposableSingletonsDebugMenuButtonLambda1Kt.ComposableSingletonsDebugMenuButtonLambda1);
        assertEquals(Collections.singletonList("\ud83d\udd28"), view.getTexts());
    }
}
