package unnamed;

import com.calvalio.droid.shared.model.cpp.SmartString;
import sydeto.java.src.TextButton;
import sydeto.java.src.TripDetailsTransitListStop;

import kotlin.Unit;

/** Restart block of several composables, by kind (1 UiComposables.renderTextButton, 10 UiComposables.renderTransitListStop, 9 UiComposables.renderTitleSubtitle): composes the kind's composable again with the captured arguments. */
public final class ThreeArgRestartLambda implements BinaryInvoker {
    public final byte kind;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;

    public ThreeArgRestartLambda(byte kind, Object arg1, Object arg2, Object arg3, Object arg4) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        ((Integer) o2).intValue();
        switch (this.kind) {
            case 1:
                UiComposables.renderTextButton((TextButton) this.arg2, (Action1) this.arg3, (Modifier) this.arg4, (Composer) o, ComposeUtils2.spreadBits((Integer) this.arg1 | 1));
                break;
            case 9:
                UiComposables.renderTitleSubtitle((SmartString) this.arg2, (SmartString) this.arg3, (Modifier) this.arg4, (Composer) o, ComposeUtils2.spreadBits((Integer) this.arg1 | 1));
                break;
            case 10:
                UiComposables.renderTransitListStop((TripDetailsTransitListStop) this.arg1, (Action1) this.arg2, (Modifier) this.arg3, (Composer) o, ComposeUtils2.spreadBits((Integer) this.arg4 | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
