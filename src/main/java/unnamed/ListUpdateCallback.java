/*
 * Receives list change events: ranges inserted, removed, or changed with a payload, and
 * single-item moves.
 */
package unnamed;

public interface ListUpdateCallback {
    void onInserted(int position, int count);

    void onRemoved(int position, int count);

    void onMoved(int fromPosition, int toPosition);

    void onChanged(int position, int count, Object payload);
}
