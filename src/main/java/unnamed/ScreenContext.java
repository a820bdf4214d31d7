package unnamed;

/** The scope a screen's action content is given along with its action callback. */
public interface ScreenContext {
}
