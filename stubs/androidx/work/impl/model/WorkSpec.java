// Stand-in for androidx.work.impl.model.WorkSpec: only its work-info mapper (a), which turns the rows a status query returns into the list handed to the caller.
package androidx.work.impl.model;

import java.util.ArrayList;
import java.util.List;

public final class WorkSpec {
    /**
     * The WorkInfo list for the rows of a status query; a null result stays null. The stand-in stores
     * no work (requests run in process), so each row is already the caller's entry and is kept as is.
     */
    public static List a(List rows) {
        if (rows == null) {
            return null;
        }
        return new ArrayList(rows);
    }
}
