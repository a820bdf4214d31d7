/*
 * Turns a Node2 into a View, with a separate method for a preview view.
 */
package unnamed;

import android.view.View;

public interface ViewFactory {
   View createPreviewView(Node2 node);

   View createView(Node2 node);
}
