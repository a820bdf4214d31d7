package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;

import java.util.Collection;
import java.util.Set;

/**
 * Every keyed lookup takes an Name key.
 */
public interface EntryStore {
   Set getEntries();

   StoreEntry getEntry(Name key);

   Set getKeys();

   Set getValues();

   StoreRecord getRecord(Name key);

   Collection getItems(Name key);
}
