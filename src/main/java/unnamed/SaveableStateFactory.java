package unnamed;

/**
 * The initial value of a saveable boolean flag of the trip details screen (kinds 9 and 10, read
 * by its survey and by its minimized live activity): a state holding false.
 */
public final class SaveableStateFactory implements ne4 {
    public final byte kind;

    public SaveableStateFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return androidx.compose.runtime.k.g(Boolean.FALSE);
    }
}
