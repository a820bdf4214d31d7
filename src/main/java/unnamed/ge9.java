/*
 * Turns raw device angles into rotation codes 0 to 3 and stores the code in the shared ie9's d
 * field. Every listener in its c map is notified when the code changes. The bands are wider on the
 * first reading, when d is -1, and narrower afterwards, leaving gaps that keep the current code.
 */
package unnamed;

import android.content.Context;
import android.view.OrientationEventListener;

public final class ge9 extends OrientationEventListener {
    public final ie9 a_3;

    public ge9(Context context, ie9 provider) {
        super(context);
        a_3 = provider;
    }

    @Override
    public final void onOrientationChanged(int orientation) {
        // -1 is OrientationEventListener.ORIENTATION_UNKNOWN, so a device lying flat changes
        // nothing.
        if (orientation != -1) {
            ie9 provider = this.a_3;
            int current = provider.d;
            int rotation = 1;
            // On the first reading, 0-44 and 315-359 give 0, 45-134 give 3, 135-224 give 2, and
            // 225-314 keep the initial 1.
            if (current == -1) {
                if (orientation < 0 || orientation >= 45) {
                    if (45 <= orientation && orientation < 135) {
                        rotation = 3;
                    } else if (135 <= orientation && orientation < 225) {
                        rotation = 2;
                    } else if (225 > orientation || orientation >= 315) {
                        rotation = 0;
                    }
                } else {
                    rotation = 0;
                }
            } else if ((orientation < 0 || orientation >= 40) && (320 > orientation || orientation >= 360)) {
                // Angles in the gaps between the bands keep the current rotation
                if (50 <= orientation && orientation < 130) {
                    rotation = 3;
                } else if (140 <= orientation && orientation < 220) {
                    rotation = 2;
                } else if (230 > orientation || orientation >= 310) {
                    // This line is reached only for 40-49, 130-139, 220-229 and 310-319, so with d
                    // = 0 an angle of 42 stays 0. Elsewhere, 230-309 keep the initial 1 and 0-39
                    // or 320-359 give 0.
                    rotation = provider.d;
                }
            } else {
                rotation = 0;
            }
            ie9 target = this.a_3;
            if (target.d != rotation) {
                target.d = rotation;
                Iterable listeners;
                // Listeners are copied while holding target.a and are called only after the lock
                // is released.
                synchronized (target.a) {
                    listeners = kotlin.collections.a.k1((Iterable) target.c.values());
                }
                for (he9 listener : (Iterable<he9>) listeners) {
                    listener.a(rotation);
                }
            }
        }
    }
}
