package unnamed;

/** The owner a slot state is made for (ComposableSlotState); MultiCaseFunction2 case 26 reads it as the ComposerSlot it is. */
public interface SlotOwner {
}
