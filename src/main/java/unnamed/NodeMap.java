package unnamed;

import java.util.HashMap;

/**
 * A layout node's states by the modifier that made them (NodeState values).
 */
public final class NodeMap extends HashMap<Object, Object> {
}
