/*
 * Abstract base extending zzb and implementing LoaderService; DEFAULT_VALUE is zero.
 */
package unnamed;

public abstract class TfliteResultBase extends com.google.android.gms.internal.tflite.zzb implements LoaderService {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }
}
