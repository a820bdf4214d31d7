/*
 * A binder-backed proxy exposed as a LoaderService; it passes the IBinder and string to its
 * superclass unchanged.
 */
package unnamed;

import android.os.IBinder;

public final class TfLiteModelStub extends com.google.android.gms.internal.tflite.zza implements LoaderService {
    public TfLiteModelStub(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
