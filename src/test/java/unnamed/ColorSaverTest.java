package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ColorSaverTest {

    @Test
    public void anUnspecifiedColourIsSavedAsFalseAnyOtherAsItsArgb() {
        assertEquals(false, ColorSaver.INSTANCE.invoke(null, new ColorConstants(ColorConstants.UNSPECIFIED)));
        assertEquals(0xFF336699, ColorSaver.INSTANCE.invoke(null, new ColorConstants(0xFF336699L << 32)));
    }
}
