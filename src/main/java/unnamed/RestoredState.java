package unnamed;

/** A state restored from its saved list form: two ints and a flag, in that order. */
public final class RestoredState {
    public final int first;
    public final int second;
    public final boolean flag;

    public RestoredState(int first, int second, boolean flag) {
        this.first = first;
        this.second = second;
        this.flag = flag;
    }
}
