/*
 * Checks that invoking a RemeasureAction flips the Boolean state it was given, and that a
 * ComposeView reading that state composes again. The content writes the state's value as its only
 * text, so after one idle of the main looper the view should show true instead of false. The
 * second constructor argument is checked once the action has run.
 */
package com.calvalio.droid.shared.compose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.compose.runtime.StateKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.compose.b;

import com.calvalio.droid.shared.compose.component.RemeasureAction;

import java.util.Collections;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.ComposerImpl;
import unnamed.MutableValue;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RemeasureActionTest {

    @Test
    public void remeasureTogglesTheStateAndTheContentRunsAgain() {
        MutableValue<Object> requester = StateKt.mutableStateOf(false);
        b constraintSet = new b();
        ComposeView view = new ComposeView(RuntimeEnvironment.getApplication());
        view.setContent((composer, changed) -> {
            ((ComposerImpl) composer).addText(String.valueOf(requester.getValue()));
            return Unit.INSTANCE;
        });

        // The state starts false, so a single toggle is expected to leave it true.
        new RemeasureAction(requester, constraintSet).invoke();
        // Idling lets the state change reach the view's recomposition before its texts are read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Collections.singletonList("true"), view.getTexts());
        assertTrue(constraintSet.d);
    }
}
