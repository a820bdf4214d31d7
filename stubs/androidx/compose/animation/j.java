// Stand-in for androidx.compose.animation's ColorVectorConverter under its minified name (j): a, the function giving the colour converter (jrb) of a colour space.
package androidx.compose.animation;

import kotlin.jvm.functions.Function1;
import unnamed.ip1;
import unnamed.jrb;
import unnamed.qo1;

public final class j {
    public static final Function1<ip1, jrb> a = colorSpace -> new jrb(qo1.class, colorSpace);

    private j() {
    }
}
