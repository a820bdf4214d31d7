/*
 * Declares the suspend lookup, store and read operations a cache implementation provides. A
 * companion initializer builds an AttributeKeyHandle named HttpCache from the class and, when it
 * can be resolved, its reflected type.
 */
package unnamed

import io.ktor.http.Url

public abstract class HttpCacheBase {
  public abstract suspend fun lookup(
    request: CacheRequest,
    context: CacheContext,
  ): Any?

  public abstract suspend fun store(
    entry: CacheEntry,
    headers: Map<*, *>,
    url: Url,
    request: CacheRequest,
  ): Any?

  public abstract suspend fun read(
    response: CacheResponse,
    callContext: CacheCallContext,
  ): Any?

  public companion object {
    @JvmField
    public val cacheAction: TaggedAction

    init {
      val kClass = TypeReflection.factory.classOf(HttpCacheBase::class.java)
      var type: KTypeHandle? = null
      try {
        type = TypeReflection.typeOf(HttpCacheBase::class.java)
      } catch (e: Throwable) {
        // The type is optional; the key is built without it
      }
      AttributeKeyHandle("HttpCache", TypeInfoHolder(kClass, type))
      // cacheAction is created once per class load and shared through the companion.
      cacheAction = TaggedAction(22.toByte())
    }
  }
}
