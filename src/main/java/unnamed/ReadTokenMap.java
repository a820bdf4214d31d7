package unnamed;

import java.util.HashMap;

/**
 * The states one scope read, each with the token of the observation pass that last read it.
 */
public final class ReadTokenMap extends HashMap<Object, Integer> {
}
