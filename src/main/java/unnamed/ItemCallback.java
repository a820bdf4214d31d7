/*
 * Exposes an item's index and label and accepts a listener binder.
 */
package unnamed;

public interface ItemCallback {
    int getIndex();

    String getLabel();

    void setListener(ArgumentBinder listener);
}
