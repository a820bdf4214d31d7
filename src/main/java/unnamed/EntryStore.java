package unnamed;

import java.util.Collection;
import java.util.Set;

/**
 * Every keyed lookup takes an ErrorNameUtil key.
 */
public interface EntryStore {
   Set getEntries();

   StoreEntry getEntry(ErrorNameUtil key);

   Set getKeys();

   Set getValues();

   StoreRecord getRecord(ErrorNameUtil key);

   Collection getItems(ErrorNameUtil key);
}
