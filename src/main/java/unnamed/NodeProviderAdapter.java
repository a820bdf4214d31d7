/*
 * Bridges the platform AccessibilityNodeProvider to a NodeHost, so virtual-view accessibility
 * requests are answered by the host. Incoming platform node infos are wrapped in NodeInfoWrapper
 * before reaching the host, and wrappers coming back are unwrapped to their info field, with a
 * null wrapper passed on as null.
 */
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

public final class NodeProviderAdapter extends AccessibilityNodeProvider {
   public final NodeHost host;

   public NodeProviderAdapter(NodeHost host) {
      this.host = host;
   }

   @Override
   public final void addExtraDataToAccessibilityNodeInfo(int virtualViewId, AccessibilityNodeInfo info, String extraDataKey, Bundle arguments) {
      // The platform object is wrapped so the host can fill extra data into it in place.
      NodeInfoWrapper wrapper = new NodeInfoWrapper(info);
      this.host.addExtraData(virtualViewId, wrapper, extraDataKey, arguments);
   }

   @Override
   public final AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
      NodeInfoWrapper wrapper = this.host.createNodeInfo(virtualViewId);
      if (wrapper == null) {
         return null;
      } else {
         return wrapper.info;
      }
   }

   @Override
   public final List findAccessibilityNodeInfosByText(String text, int virtualViewId) {
      return null;
   }

   @Override
   public final AccessibilityNodeInfo findFocus(int focusType) {
      NodeInfoWrapper wrapper = this.host.findFocus(focusType);
      if (wrapper == null) {
         return null;
      } else {
         return wrapper.info;
      }
   }

   @Override
   public final boolean performAction(int virtualViewId, int action, Bundle arguments) {
      // The host's boolean result is returned unchanged as whether the action was handled.
      return this.host.performAction(virtualViewId, action, arguments);
   }
}
