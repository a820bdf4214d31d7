package unnamed;

import android.os.IInterface;

/**
 * The TFLite module's logger factory, reached over its binder.
 */
public interface LoggerCreator extends IInterface {
}
