/*
 * Gives each holder its own kotlinx.coroutines.sync.a instance, created along with the holder.
 */
package unnamed;

public final class MutexHolder {
    public final kotlinx.coroutines.sync.a mutex = new kotlinx.coroutines.sync.a();
}
