// Stand-in for coil's ViewTarget under the name the re-homed image loader code gives it: a target that
// shows a request's image in a view, which it gives.
package unnamed;

import android.view.View;

public interface ViewTarget {
    View getView();
}
