/*
 * Forwards one kind of host event to a fragment manager, with variant choosing the kind. Variant 0
 * handles a Configuration, 1 an Integer, 2 an id7, and any other value a cg8. Each branch acts
 * only when the manager's M() returns true, and it always passes false as the final argument.
 */
package unnamed;

import android.content.res.Configuration;

public final class FragmentConfigConsumer implements Consumer4 {
    public final byte variant;
    public final androidx.fragment.app.a0 fragmentManager;

    public FragmentConfigConsumer(androidx.fragment.app.a0 manager, byte variant) {
        this.variant = variant;
        this.fragmentManager = manager;
    }

    @Override
    public final void accept(Object obj) {
        byte variant = this.variant;
        androidx.fragment.app.a0 fragmentManager = this.fragmentManager;
        // The argument is cast to the type the variant expects, so an argument of the wrong type
        // throws ClassCastException.
        switch (variant) {
            case 0:
                Configuration configuration = (Configuration) obj;
                if (fragmentManager.M()) {
                    fragmentManager.j(false, configuration);
                    return;
                }
                return;
            case 1:
                Integer num = (Integer) obj;
                // Only the value 80 reaches n(false). Any other integer, such as 40, is ignored
                // even when M() is true.
                if (fragmentManager.M() && num.intValue() == 80) {
                    fragmentManager.n(false);
                    return;
                }
                return;
            case 2:
                // Only the a field of the info object is forwarded; the rest of the object is not
                // read.
                id7 multiWindowInfo = (id7) obj;
                if (fragmentManager.M()) {
                    fragmentManager.o(multiWindowInfo.a, false);
                    return;
                }
                return;
            default:
                cg8 pictureInPictureInfo = (cg8) obj;
                if (fragmentManager.M()) {
                    fragmentManager.t(pictureInPictureInfo.a, false);
                    return;
                }
                return;
        }
    }
}
