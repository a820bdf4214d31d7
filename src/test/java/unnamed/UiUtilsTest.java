/*
 * Checks that invertEntries swaps keys and values: "one"→1 and "two"→2 become 1→"one" and 2→"two".
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

public class UiUtilsTest {

    @Test
    public void invertEntriesMapsEachValueToItsKey() {
        LinkedHashMap<String, Integer> map = new LinkedHashMap<>();
        map.put("one", 1);
        map.put("two", 2);

        Map<Object, Object> expected = new LinkedHashMap<>();
        expected.put(1, "one");
        expected.put(2, "two");
        // Map equality ignores order, so this passes whatever order the inverted map keeps.
        assertEquals(expected, UiUtils.invertEntries(map));
    }
}
