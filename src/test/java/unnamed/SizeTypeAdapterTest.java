/*
 * Checks SizeTypeAdapter as registered with Gson. A Size should be written as an object with width
 * and then height, and read back from such an object in any key order. A null should stay null in
 * both directions.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.util.Size;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SizeTypeAdapterTest {

    private final Gson gson = new GsonBuilder().registerTypeAdapter(Size.class, new SizeTypeAdapter()).serializeNulls().create();

    @Test
    public void aSizeIsSentAsItsWidthAndHeight() {
        assertEquals("{\"width\":48,\"height\":24}", gson.toJson(new Size(48, 24)));
        // Keys are read by name, so their order does not matter and the unknown other key is
        // skipped.
        assertEquals(new Size(48, 24), gson.fromJson("{\"height\":24,\"other\":1,\"width\":48}", Size.class));
    }

    @Test
    public void aMissingSizeStaysNull() {
        assertEquals("null", gson.toJson(null, Size.class));
        assertNull(gson.fromJson("null", Size.class));
    }
}
