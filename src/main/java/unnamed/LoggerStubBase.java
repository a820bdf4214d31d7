package unnamed;

/**
 * The TFLite logger creator's binder stub base: adds only the zero constant, as TfliteResultBase does for the loader.
 */
public abstract class LoggerStubBase extends com.google.android.gms.internal.tflite.zzb implements LoggerCreator {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }
}
