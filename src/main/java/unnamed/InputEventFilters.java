/*
 * Decides whether a pointer event should be treated as coming from a mouse or touchpad, based on
 * its changes and the native event's source.
 */
package unnamed;

import android.view.InputEvent;

import java.util.List;

public abstract class InputEventFilters {

  public static final ExceptionThrowers defaultFilter;

  static {
    defaultFilter = ThrowerDefaults.DEFAULT;
  }

  /**
   * Only the first change whose type is not 2 is checked. A list that is empty or all type 2 gives
   * true, and so does a non-2 change from a mouse or touchpad source.
   */
  public static final boolean hasOnlyPointerEvents(PointerEventData pointerEvent) {
    List changes = pointerEvent.changes;
    int size = changes.size();
    for (int i = 0; i < size; i++) {
      if (((PointerChange) changes.get(i)).type != 2) {
        // 8194 is the mouse source, 1048584 the touchpad source.
        InputEvent event = pointerEvent.nativeEvent();
        if (event == null || !event.isFromSource(8194)) {
          InputEvent event2 = pointerEvent.nativeEvent();
          if (event2 == null || !event2.isFromSource(1048584)) {
            return false;
          }
        }
        break;
      }
    }
    return true;
  }
}
