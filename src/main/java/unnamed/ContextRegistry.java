/*
 * Holds a volatile Context reference and a copy-on-write listener set whose iteration sees a
 * snapshot.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ContextRegistry {
   public volatile Context context;
   public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();
}
