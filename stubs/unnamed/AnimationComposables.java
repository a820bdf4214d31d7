// Stand-in for Compose material3's ModalBottomSheetDialog(onDismissRequest, contentColor, properties,
// predictiveBackProgress, content) under the name the re-homed code in `unnamed` gives it (b); its properties are
// SheetOptions (ModalBottomSheetProperties). No window opens: the content composes in place.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class AnimationComposables {
    private AnimationComposables() {
    }

    public static void b(ne4 onDismissRequest, long contentColor, SheetOptions properties,
            androidx.compose.animation.core.a predictiveBackProgress, androidx.compose.runtime.internal.a content,
            Object composer, int changed) {
        ((Function2) content).invoke(composer, 0);
    }
}
