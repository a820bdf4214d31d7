/*
 * Host contract: register and look up HostedComponents by key, start activities for results,
 * expose the Activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

public interface ActivityHost {
   void register(String key, HostedComponent component);

   void startActivityForResult(Intent intent, int requestCode);

   HostedComponent getViewModel(Class type, String key);

   Activity getActivity();
}
