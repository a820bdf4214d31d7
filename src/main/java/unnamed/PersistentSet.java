/*
 * Interface that combines the Set and Collection contracts with MappedMarker and adds no members.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public interface PersistentSet extends Set, Collection, MappedMarker {}
