package unnamed;

/** A slot state's base: it keeps the owner it was made for. */
public abstract class SlotStateBase {
    public final SlotOwner owner;

    protected SlotStateBase(SlotOwner owner) {
        this.owner = owner;
    }
}
