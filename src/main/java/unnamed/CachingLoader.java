/*
 * Declares a keyed cache that loads values on demand. get and getAll declare ExecutionException
 * for load failures, getUnchecked declares no checked exception, and apply lets the cache serve as
 * a key function.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

import java.util.concurrent.ExecutionException;

public interface CachingLoader extends KeyedCache, KeyFunction {
   void refresh(Object key);

   Object get(Object key) throws ExecutionException;

   Object getUnchecked(Object key);

   ImmutableMap getAll(Iterable keys) throws ExecutionException;

   @Override
   Object apply(Object key);
}
