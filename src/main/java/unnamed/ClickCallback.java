package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click handlers by kind (14 the trip history row of AppUiUtils): calls the captured on-click
 * callback.
 */
public final class ClickCallback implements Function0 {
    public final Function0 onClick;
    public final byte kind;

    public ClickCallback(Function0 onClick, byte kind) {
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 14:
                this.onClick.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
