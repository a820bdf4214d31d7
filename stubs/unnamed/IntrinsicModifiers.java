// Stand-in for Compose foundation's intrinsic size modifier (Modifier.height(IntrinsicSize)) under the holder name
// the lowered code in `unnamed` calls it by. The modifier keeps the request; nothing is measured.
package unnamed;

import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;

public final class IntrinsicModifiers {
    private IntrinsicModifiers() {
    }

    public static Modifier3 height(Modifier3 modifier, IntrinsicSize intrinsicSize) {
        return IntrinsicKt.height(modifier, intrinsicSize);
    }
}
