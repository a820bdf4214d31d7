/*
 * Binder interface for delivering a Location and a flush callback.
 */
package unnamed;

import android.location.Location;
import android.os.IInterface;

public interface LocationCallbacks extends IInterface {
  void onLocationReceived(Location location);

  void onFlushed();
}
