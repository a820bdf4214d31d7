package unnamed;

import android.os.IInterface;

/**
 * The TFLite module's loader, reached over its binder.
 */
public interface LoaderService extends IInterface {
}
