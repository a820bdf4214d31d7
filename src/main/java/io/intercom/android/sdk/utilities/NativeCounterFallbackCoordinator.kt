/*
 * Keeps DataStore cross-process locking and update notifications on the wrapped coordinator while
 * letting version reads and increments survive a missing native counter library. Each version call
 * first tries the delegate; a LinkageError flips a shared volatile flag, logs once, and answers
 * from the TaggedPayload instead. After that flip every version call skips the delegate entirely.
 * The fallback prefers the int at offset 0 of the mapped buffer and uses the in-memory atomic
 * counter only when no buffer exists.
 */
package io.intercom.android.sdk.utilities

import androidx.datastore.core.InterProcessCoordinator
import kotlinx.coroutines.flow.Flow
import unnamed.TaggedPayload
import unnamed.intercomLogger
import java.io.File

/**
 * Wraps an [InterProcessCoordinator] and, once a [LinkageError] shows that the native
 * shared-counter library is unavailable, serves versions from a memory-mapped counter
 * ([TaggedPayload]) instead. Locking is always delegated.
 */
internal class NativeCounterFallbackCoordinator(
    private val delegate: InterProcessCoordinator,
    state: File,
) : InterProcessCoordinator {

    /**
     * Sticky: set only on the first LinkageError and never cleared, so later version calls go
     * straight to the fallback.
     */
    @Volatile private var nativeUnavailable: Boolean = false
    private val tagged: TaggedPayload = TaggedPayload(state)

    override suspend fun <T> lock(block: suspend () -> T): T = delegate.lock(block)

    override suspend fun <T> tryLock(block: suspend (Boolean) -> T): T = delegate.tryLock(block)

    override val updateNotifications: Flow<Unit>
        get() = delegate.updateNotifications

    override suspend fun getVersion(): Int {
        if (nativeUnavailable) return fallbackVersion()
        return try {
            delegate.getVersion()
        } catch (le: LinkageError) {
            onNativeLibraryUnavailable(le)
            fallbackVersion()
        }
    }

    override suspend fun incrementAndGetVersion(): Int {
        if (nativeUnavailable) return fallbackIncrementAndGetVersion()
        return try {
            delegate.incrementAndGetVersion()
        } catch (le: LinkageError) {
            onNativeLibraryUnavailable(le)
            fallbackIncrementAndGetVersion()
        }
    }

    // Reads the mapped version, or bumps the in-memory counter when no mapping is available.
    private fun fallbackVersion(): Int {
        val buffer = tagged.mappedBuffer
        return if (buffer != null) buffer.getInt(0) else tagged.inMemoryCounter.incrementAndGet()
    }

    private fun fallbackIncrementAndGetVersion(): Int {
        val buffer = tagged.mappedBuffer
        if (buffer != null) {
            // Plain read-modify-write of offset 0: a stored 4 becomes 5, and 5 is returned.
            val version = buffer.getInt(0) + 1
            buffer.putInt(0, version)
            return version
        }
        return tagged.inMemoryCounter.incrementAndGet()
    }

    private fun onNativeLibraryUnavailable(cause: LinkageError) {
        // The check keeps the warning to the first failure observed.
        if (!nativeUnavailable) {
            nativeUnavailable = true
            intercomLogger.warn(
                "DataStore shared-counter native library unavailable (${cause.message}); " +
                    "using a memory-mapped version counter. Cross-process locking is unaffected.",
            )
        }
    }
}
