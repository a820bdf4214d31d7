package unnamed;

import android.os.IBinder;

/**
 * Calls the TFLite module's logger factory through its binder and descriptor.
 */
public final class LoggerStub extends com.google.android.gms.internal.tflite.zza implements LoggerCreator {
    public LoggerStub(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
