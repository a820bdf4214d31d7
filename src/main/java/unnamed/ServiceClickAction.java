package unnamed;

/** The click of one service in the picker: reports the service's own index to the callback (kind 0). */
public final class ServiceClickAction implements ne4 {
    public final Action1 onServiceSelected;
    public final int index;
    public final byte kind;

    public ServiceClickAction(Action1 onServiceSelected, int index, byte kind) {
        this.onServiceSelected = onServiceSelected;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return onServiceSelected.invoke(Integer.valueOf(index));
    }
}
