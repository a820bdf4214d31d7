/*
 * Registry of instances keyed by Ktor attribute keys, kept in a ConcurrentHashMap that can be
 * shared across threads and rejects null keys and values.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ServiceRegistry {
   public final ConcurrentHashMap instances = new ConcurrentHashMap<>();

   public final boolean contains(io.ktor.util.AttributeKey key) {
      return this.getMap().containsKey(key);
   }

   public final Object getOrThrow(io.ktor.util.AttributeKey key) {
      Object instance = this.getMap().get(key);
      if (instance != null) {
         return instance;
      }
      // A missing key is passed with its message to throwIllegalStateMessage; the null return
      // follows only if that call returns.
      ImageLoadSupport.throwIllegalStateMessage(key, "No instance for key ");
      return null;
   }

   public final Map getMap() {
      return this.instances;
   }

   public final Object getOrCreate(io.ktor.util.AttributeKey key, Function0 factory) {
      ConcurrentHashMap instances = this.instances;
      Object existing = instances.get(key);
      if (existing != null) {
         return existing;
      }
      // Under contention the factory may run in several threads, but putIfAbsent keeps only the
      // first stored value and every caller returns that one.
      Object created = factory.invoke();
      Object previous = instances.putIfAbsent(key, created);
      if (previous != null) {
         created = previous;
      }
      created.getClass();
      return created;
   }

   public final Object getOrNull(io.ktor.util.AttributeKey key) {
      return this.getMap().get(key);
   }

   public final void put(io.ktor.util.AttributeKey key, Object value) {
      this.getMap().put(key, value);
   }

   public final void remove(io.ktor.util.AttributeKey key) {
      this.getMap().remove(key);
   }
}
