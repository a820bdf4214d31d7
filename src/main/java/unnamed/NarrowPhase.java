package unnamed;

/** The physics world's narrow-phase detector; the contact pass does its work. */
public final class NarrowPhase {
}
