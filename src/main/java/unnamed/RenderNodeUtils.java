/*
 * Static helper that discards a RenderNode's display list.
 */
package unnamed;

import android.view.RenderNode;

public abstract class RenderNodeUtils {
   public static void discardDisplayList(RenderNode renderNode) {
      renderNode.discardDisplayList();
   }
}
