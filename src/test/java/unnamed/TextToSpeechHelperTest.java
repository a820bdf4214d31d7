/*
 * Checks that TextToSpeechHelper, once its speech engine reports ready while the device locale
 * differs from the engine's voice, shows its locale prompt as a dialog attached to the open
 * activity's window. The test replaces the TransitLib bridge and the default locale. Teardown
 * restores both and clears the helper's static instance.
 */
package unnamed;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.speech.tts.TextToSpeech;

import androidx.appcompat.app.AppCompatActivity;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.TransitApp;
import com.calvalio.droid.shared.data.TransitLib;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = TransitApp.class)
public class TextToSpeechHelperTest {

    /** The engine's bridge an earlier test of this process made; put back afterwards. */
    private final TransitLib earlier = TransitLib.instance;
    /**
     * Captured when the test instance is made, before the test changes it.
     */
    private final Locale locale = Locale.getDefault();

    @After
    public void leave() {
        TransitLib.instance = earlier;
        TextToSpeechHelper.instance = null;
        Locale.setDefault(locale);
    }

    @Test
    public void theSpeechLocalePromptOpensInTheWindowOfTheOpenScreen() {
        Application app = RuntimeEnvironment.getApplication();
        // Cleared so getInstance makes a new bridge, first for the application.
        TransitLib.instance = null;
        TransitLib.getInstance(app);
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup, because AppCompatActivity needs an AppCompat-derived
        // theme by the time it is created.
        controller.get().setTheme(R.style.DefaultTransitTheme);
        AppCompatActivity activity = controller.setup().get();
        // Called again once the activity exists, this time handing it the activity.
        TransitLib.getInstance(activity);
        // The phone speaks French; the engine's voice does not.
        Locale.setDefault(Locale.FRANCE);
        // Cleared so getInstance builds a helper for this activity.
        TextToSpeechHelper.instance = null;

        // onInit is called directly with SUCCESS, as the speech engine would call it.
        TextToSpeechHelper.getInstance(activity).onInit(TextToSpeech.SUCCESS);

        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        // On a device a dialog window without a token is refused, and the prompt never shows.
        assertNotNull(prompt.getWindow().getAttributes().token);
    }
}
