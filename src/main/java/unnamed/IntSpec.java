package unnamed;

import androidx.collection.LruCache;

/**
 * Only forwards its int to LruCache and adds no behavior.
 */
public final class IntSpec extends LruCache {
   public IntSpec(int v) {
      super(v);
   }
}
