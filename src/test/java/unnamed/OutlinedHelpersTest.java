/*
 * Checks small helpers one at a time: the hash code and text of two value types, the map a list of
 * pairs builds, a Compose lambda's image update, and the error a view binding gives when bound to
 * a view that lacks its children.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.widget.FrameLayout;

import com.belsavik.justride.sdk.databinding.FragmentTicketIdBinding;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class OutlinedHelpersTest {

    @Test
    public void valueTypesHashAndPrintAsKotlinDataClassesDo() {
        // A data class folds each field as hash * 31 + field, first field first.
        assertEquals(((1 * 31 + 2) * 31 + 3) * 31 + 4, new MapInsets(1, 2, 3, 4).hashCode());
        assertEquals("ArticleMetadata(id=7, title=Fares)", new ArticleMetadata("7", "Fares").toString());
    }

    @Test
    public void pairMapHoldsEachPairsKeyAndValue() {
        me7 parameters = ArrayUtils.createPairMap(new d9("stopId", "42"), new d9("mode", 3));

        // Value types are kept, so 3 stays an Integer in the map field a, next to the string "42".
        assertEquals(Map.of("stopId", "42", "mode", 3), parameters.a);
    }

    @Test
    public void imageContentScaleUpdaterSetsTheGivenScale() {
        ImageElement image = new ImageElement();

        // Case 21 is the widget image's content scale updater; 2 is the scale that fills the bounds.
        new ComposeLambda2((byte) 21).invoke(image, 2);

        assertEquals(2, image.contentScale);
    }

    @Test
    public void viewBindingNamesTheMissingView() {
        FrameLayout empty = new FrameLayout(RuntimeEnvironment.getApplication());
        try {
            // An empty FrameLayout holds none of the binding's views, so bind cannot find the
            // required ticket ID text view.
            FragmentTicketIdBinding.bind(empty);
            fail("bind must throw when the view is missing");
        } catch (NullPointerException e) {
            // Only the ends of the message are compared; the resource name between them is not
            // checked.
            assertTrue(e.getMessage(), e.getMessage().startsWith("Missing required view with ID: "));
            assertTrue(e.getMessage(), e.getMessage().endsWith("ticketIdTextView"));
        }
    }
}
