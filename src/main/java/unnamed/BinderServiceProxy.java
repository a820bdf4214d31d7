/*
 * Wraps a remote IBinder with its descriptor, passing both to BaseBinderProxy.
 */
package unnamed;

import android.os.IBinder;

public final class BinderServiceProxy extends BaseBinderProxy implements BinderInterface {
    public BinderServiceProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
