// Stand-in for androidx.compose.animation's ColorVectorConverter under its minified name (j): a, the function giving the colour converter (LoweredColorConverter) of a colour space.
package androidx.compose.animation;

import kotlin.jvm.functions.Function1;
import unnamed.ip1;
import unnamed.LoweredColorConverter;
import unnamed.qo1;

public final class j {
    public static final Function1<ip1, LoweredColorConverter> a = colorSpace -> new LoweredColorConverter(qo1.class, colorSpace);

    private j() {
    }
}
