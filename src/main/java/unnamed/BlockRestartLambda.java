/*
 * One class serves three restart blocks: kind picks which BlockRenderers composable invoke calls,
 * and arg0, arg1 and the flags are cast back to that kind's types. Only the public constructors
 * set the kind, and each one stores the matching types, so the casts line up.
 */
package unnamed;

import kotlin.Unit;
import sydeto.java.src.Background;
import sydeto.java.src.FloatingServiceName;
import sydeto.java.src.Label;
import sydeto.java.src.TextOrImageWithBackground;

/**
 * Restart block of BlockRenderers' composables, by kind: 0 a (text or image with its modifier), 1 b
 * (floating service name), 2 c (label). Composes the kind's composable again with the captured
 * arguments.
 */
public final class BlockRestartLambda implements BinaryInvoker {
    public final Object arg0;
    public final Object arg1;
    public final boolean flag0;
    public final boolean flag1;
    public final int changed;
    public final int defaults;
    public final byte kind;

    public BlockRestartLambda(TextOrImageWithBackground textOrImageWithBackground, boolean z, boolean z2, Modifier3 modifier, int changed) {
        // Kind 0 takes the modifier as its fourth argument but stores it in arg1, and it has no
        // defaults mask, so 0 is kept.
        this(textOrImageWithBackground, modifier, z, z2, changed, 0, (byte) 0);
    }

    public BlockRestartLambda(FloatingServiceName floatingServiceName, Modifier3 modifier, boolean z, int changed, int defaults) {
        // Kind 1 has a single flag, so flag1 is fixed at false; its branch never reads flag1.
        this(floatingServiceName, modifier, z, false, changed, defaults, (byte) 1);
    }

    public BlockRestartLambda(Label label, Background background, boolean z, boolean z2, int changed) {
        // Kind 2 keeps the background in arg1 and, like kind 0, passes no defaults.
        this(label, background, z, z2, changed, 0, (byte) 2);
    }

    private BlockRestartLambda(Object arg0, Object arg1, boolean flag0, boolean flag1, int changed, int defaults, byte kind) {
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.flag0 = flag0;
        this.flag1 = flag1;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        ((Integer) o2).intValue();
        // Bit 0 is set on the saved flags and spread once here, before the switch, because each
        // branch passes the same value.
        int changed = ComposeUtils2.spreadBits(this.changed | 1);
        switch (this.kind) {
            case 0:
                BlockRenderers.a((TextOrImageWithBackground) this.arg0, this.flag0, this.flag1, (Modifier3) this.arg1, (Composer) o, changed);
                break;
            case 1:
                BlockRenderers.b((FloatingServiceName) this.arg0, (Modifier3) this.arg1, this.flag0, (Composer) o, changed, this.defaults);
                break;
            // default catches kind 2 and any other byte, so an unknown kind is drawn as a label.
            default:
                BlockRenderers.c((Label) this.arg0, (Background) this.arg1, this.flag0, this.flag1, (Composer) o, changed);
                break;
        }
        return Unit.INSTANCE;
    }
}
