/*
 * Store whose entries can be read as a map, replaced as a whole, or cleared.
 */
package unnamed;

import java.util.Map;

public interface MutableMapStore {
   void clear();

   Map getEntries();

   void setEntries(Map entries);
}
