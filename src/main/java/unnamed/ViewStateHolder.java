/*
 * Holds a dirty flag and a source; state always refers to the same object as defaultState.
 */
package unnamed;

public final class ViewStateHolder {
    public boolean dirty;
    public ViewStateSource source;
    public final ContentPayload defaultState = new ContentPayload((byte) 10);
    public final ContentPayload state = defaultState;
}
