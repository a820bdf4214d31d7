/*
 * Supplies one of two files for a datastore core k object, chosen by the byte mode. Mode 0 returns
 * a File made from b_2's absolute path plus field d. Any other mode opens the file made from b_2's
 * path plus field e and builds a SharedCounter over it through NativeSharedCounter. Both paths
 * call k.f on the file first. Any throwable leaves invoke unchanged, checked exceptions included,
 * through sneakyThrow.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import androidx.datastore.core.NativeSharedCounter;

import java.io.File;

public final class SharedCounterFileLoader implements Action0 {
    public final byte mode;
    public final androidx.datastore.core.k store;

    public SharedCounterFileLoader(final androidx.datastore.core.k store, final byte mode) {
        this.mode = mode;
        this.store = store;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.mode) {
                case 0: {
                    final androidx.datastore.core.k store = this.store;
                    String d = store.d;
                    // The path is built by string concatenation, not new File(parent, child), so
                    // any separator has to be part of d already.
                    File file = new File(store.b_2.getAbsolutePath() + d);
                    androidx.datastore.core.k.f(file);
                    return file;
                }
                default: {
                    SharedCounterLock.LOCK.getClass();
                    final androidx.datastore.core.k store2 = this.store;
                    String e = store2.e;
                    final File file2 = new File(store2.b_2.getAbsolutePath() + e);
                    androidx.datastore.core.k.f(file2);
                    // The counter stays null if the native library is not available. In that case
                    // logError is called, and unless it throws, invoke returns null.
                    SharedCounter sharedCounter = null;
                    ParcelFileDescriptor open = null;
                    try {
                        open = ParcelFileDescriptor.open(file2, 939524096);
                        open.getClass();
                        final NativeSharedCounter counter = SharedCounterHolder.counter;
                        if (counter != null) {
                            final int fd = open.getFd();
                            // Truncation has to return 0 before a counter is created. A negative
                            // handle from nativeCreateSharedCounter is treated as a failed mmap,
                            // and its message goes to throwIoExceptionMessage.
                            if (counter.nativeTruncateFile(fd) == 0) {
                                final long nativeCreateSharedCounter = counter.nativeCreateSharedCounter(fd);
                                if (nativeCreateSharedCounter >= 0L) {
                                    sharedCounter = new SharedCounter(counter, nativeCreateSharedCounter);
                                } else {
                                    ImageLoadSupport.throwIoExceptionMessage("Failed to mmap counter file");
                                }
                            } else {
                                ImageLoadSupport.throwIoExceptionMessage("Failed to truncate counter file");
                            }
                        } else {
                            IllegalStateLogger.logError("DataStore failed to load the native library to create SharedCounter.");
                        }
                    } catch (Throwable failure) {
                        // The descriptor is closed on both paths: here before the failure is
                        // rethrown, and after the try block on the normal path.
                        if (open != null) {
                            open.close();
                        }
                        throw failure;
                    }
                    open.close();
                    return sharedCounter;
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions from open or close are passed on as they are, without being
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from close()) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
