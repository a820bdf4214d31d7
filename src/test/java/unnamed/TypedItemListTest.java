/*
 * Checks that describeTypes joins the simple class names of the list's items with " | ", in list
 * order.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class TypedItemListTest {

    /**
     * These empty nested classes matter only for their names, which describeTypes reports.
     */
    static final class Camera implements TypedItem {
    }

    static final class Flash implements TypedItem {
    }

    @Test
    public void describeTypesJoinsTheItemsClassNames() {
        TypedItemList list = new TypedItemList(new ArrayList<>(Arrays.asList(new Camera(), new Flash())));

        assertEquals("Camera | Flash", TypedItemList.describeTypes(list));
    }
}
