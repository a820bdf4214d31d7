/*
 * Checks the one-frame delay in renderComponentVisibility when a component gets hidden. A label
 * component is wrapped with a visibility read from a mutable state, and its content emits the text
 * Departures. Setting the state to false and running one main-looper task recomposes with the
 * remembered visibility still true, so the text stays. Idling the rest lets the effect apply the
 * change, and the text goes.
 */
package com.calvalio.droid.shared.compose.component;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.compose.runtime.StateKt;
import androidx.compose.ui.platform.ComposeView;

import java.util.Collections;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import sydeto.java.src.Component;
import sydeto.java.src.ComponentRelativeWidth;
import sydeto.java.src.ComponentType;
import unnamed.ComposerImpl;
import unnamed.MutableValue;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ComponentVisibilityTest {

    @Test
    public void aHiddenComponentStaysComposedOneFrameThenGoes() {
        Component label = new Component("label-1", ComponentType.Label, ComponentRelativeWidth.FullWidth, null, false, true, 0, null) {};
        MutableValue<Object> visible = StateKt.mutableStateOf(true);
        ComposeView view = new ComposeView(RuntimeEnvironment.getApplication());
        view.setContent((composer, changed) -> {
            ComposeComponents.renderComponentVisibility(label, (Boolean) visible.getValue(), () -> {
                ((ComposerImpl) composer).addText("Departures");
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        assertEquals(Collections.singletonList("Departures"), view.getTexts());

        // The engine hides the component: the content runs again, and the visibility it remembered
        // keeps the component shown for that frame while the effect applies the change.
        visible.setValue(false);
        // runOneTask runs exactly one queued task, which stops the looper between the
        // recomposition and the effect that follows it.
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertEquals(Collections.singletonList("Departures"), view.getTexts());

        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.emptyList(), view.getTexts());
    }
}
