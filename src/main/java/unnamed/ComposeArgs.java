/*
 * One restart block shared by two header composables that take the same shape of arguments: a
 * pair, two flags and a modifier. The pair is stored untyped and cast in invoke to what the kind's
 * composable takes.
 */
package unnamed;

import com.calvalio.droid.shared.model.cpp.ImageViewModel;
import com.calvalio.droid.shared.model.cpp.SmartString;

import kotlin.Unit;

/**
 * Restart block of the product header composables, by kind (4 UiUtils.productTitles over two
 * smart strings, 5 UiUtils.productIcons over two images): composes the kind's composable again with
 * the captured arguments.
 */
public final class ComposeArgs implements BinaryInvoker {
    /**
     * Smart strings for kind 4, images for kind 5; second holds the same type.
     */
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final boolean flag2;
    public final Modifier3 modifier;
    public final int changed;
    public final byte kind;

    public ComposeArgs(Object first, Object second, boolean flag, boolean flag2, Modifier3 modifier, int changed, byte kind) {
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.flag2 = flag2;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        ((Integer) o2).intValue();
        // Computed once before the switch: bit 1 forces the restarted call to run rather than
        // skip.
        int flags = RecomposeFlags.updateChangedFlags(this.changed | 1);
        // Kinds other than 4 and 5 compose nothing.
        switch (this.kind) {
            case 4:
                UiUtils.productTitles((SmartString) this.first, (SmartString) this.second, this.flag, this.flag2, this.modifier, (Composer) o, flags);
                break;
            case 5:
                UiUtils.productIcons((ImageViewModel) this.first, (ImageViewModel) this.second, this.flag, this.flag2, this.modifier, (Composer) o, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
