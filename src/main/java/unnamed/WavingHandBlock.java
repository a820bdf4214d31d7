package unnamed;

import com.calvalio.droid.shared.ui.CrowdsourcingPillComposeKt;

import kotlin.Unit;

/** Restart block of several composables, by kind (4 CrowdsourcingPillComposeKt.WavingHand): composes the kind's composable again with the captured arguments. */
public final class WavingHandBlock implements BinaryInvoker {
    public final Modifier3 arg0;
    public final int arg1;
    public final byte kind;

    public WavingHandBlock(Modifier3 arg0, int arg1, byte kind) {
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        ((Integer) o2).intValue();
        switch (this.kind) {
            case 4:
                CrowdsourcingPillComposeKt.WavingHand(this.arg0, (Composer) o, ComposeUtils2.spreadBits(this.arg1 | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
