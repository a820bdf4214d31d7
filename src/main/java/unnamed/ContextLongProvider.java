/*
 * Defines a contract that reads a long byte count from an Android Context.
 */
package unnamed;

import android.content.Context;

public interface ContextLongProvider {
    long getSizeBytes(Context context);
}
