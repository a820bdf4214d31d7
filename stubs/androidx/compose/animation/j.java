// Stand-in for androidx.compose.animation's ColorVectorConverter under its minified name (j): a, the function giving the colour converter (LoweredColorConverter) of a colour space.
package androidx.compose.animation;

import kotlin.jvm.functions.Function1;
import unnamed.ComposeColorSpace;
import unnamed.LoweredColorConverter;
import unnamed.ComposeColor;

public final class j {
    public static final Function1<ComposeColorSpace, LoweredColorConverter> a = colorSpace -> new LoweredColorConverter(ComposeColor.class, colorSpace);

    private j() {
    }
}
