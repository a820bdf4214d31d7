/*
 * Holds a source together with an event list and a listener list, each exposed as a read-only
 * view. The views wrap the mutable lists, so later additions to those lists show through them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PendingQueue2 {

   public final SupportPoint source;
   public final ArrayList mutableListeners;
   public final ArrayList mutableEvents;
   public final List events;
   public final List listeners;

   public PendingQueue2(SupportPoint source) {
      this.source = source;
      this.mutableListeners = new ArrayList();
      this.mutableEvents = new ArrayList();
      this.events = Collections.unmodifiableList(this.mutableEvents);
      this.listeners = Collections.unmodifiableList(this.mutableListeners);
   }
}
