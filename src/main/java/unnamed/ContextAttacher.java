/*
 * Callback contract for objects that must be handed an Android Context.
 */
package unnamed;

import android.content.Context;

public interface ContextAttacher {

    void attach(Context context);
}
