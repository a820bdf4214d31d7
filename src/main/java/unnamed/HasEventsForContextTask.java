/*
 * A task whose execute either answers whether any stored event belongs to a transport context
 * (kind 0) or, for any other kind, runs an EventStoreQuery for that context and returns its rows
 * as an Iterable.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class HasEventsForContextTask implements Executable {
   public final byte kind;
   public final StoreHolder database;
   public final TransportContext contextId;

   public HasEventsForContextTask(StoreHolder database, TransportContext contextId, byte kind) {
      this.kind = kind;
      this.database = database;
      this.contextId = contextId;
   }

   @Override
   public final Object execute() {
      byte kind = this.kind;
      TransportContext contextId = this.contextId;
      StoreHolder database = this.database;
      switch (kind) {
      case 0: {
         SqliteEventStore store = (SqliteEventStore) database.store;
         SQLiteDatabase db = store.getDatabase();
         // The id lookup and the existence probe share one transaction; an exception skips
         // setTransactionSuccessful, so endTransaction in the finally rolls it back.
         db.beginTransaction();
         Boolean hasEvents;
         try {
            Long storedContextId = SqliteEventStore.findContextId(db, contextId);
            // A context with no stored id can have no events, so the probe query is skipped.
            if (storedContextId == null) {
               hasEvents = Boolean.FALSE;
            } else {
               Cursor cursor = store.getDatabase()
                     .rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1",
                     new String[]{storedContextId.toString()});
               try {
                  // LIMIT 1 means moveToNext is true as soon as one matching row exists.
                  hasEvents = cursor.moveToNext();
               } finally {
                  cursor.close();
               }
            }
            db.setTransactionSuccessful();
         } finally {
            db.endTransaction();
         }
         return hasEvents;
      }
      default: {
         SqliteEventStore store = (SqliteEventStore) database.store;
         return (Iterable) store.runQuery(new EventStoreQuery(store, contextId, (byte) 10));
      }
      }
   }
}
