/*
 * Read-only contract for a state node that carries a timestamp, an attribute map, a status and an
 * enabled flag.
 */
package unnamed;

import java.util.Map;

public interface TimedState extends StateNode, StateReader {
    long getTimestamp();

    Map getAttributes();

    TimedStatus getStatus();

    boolean isEnabled();
}
