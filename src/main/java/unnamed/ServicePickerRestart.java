package unnamed;

import kotlin.Unit;

/** Restart block of ServicePickerSection.showServices: composes it again with the captured arguments; the kind only tells which exit of the body set it. */
public final class ServicePickerRestart implements BinaryInvoker {
    public final AlertServiceNamesModel services;
    public final Action1 onServiceSelected;
    public final Modifier3 modifier;
    public final int changed;
    public final byte kind;

    public ServicePickerRestart(AlertServiceNamesModel services, Action1 onServiceSelected, Modifier3 modifier, int changed, byte kind) {
        this.services = services;
        this.onServiceSelected = onServiceSelected;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        ServicePickerSection.showServices(this.services, this.onServiceSelected, this.modifier, (oy1) composer, ComposeUtils2.spreadBits(this.changed | 1));
        return Unit.INSTANCE;
    }
}
