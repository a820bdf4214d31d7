package unnamed;

import java.util.LinkedHashMap;

/** Each body of the physics world with the queue of the contact edges that touch it. */
public final class InteractionGraph {
    public final LinkedHashMap map = new LinkedHashMap();
}
