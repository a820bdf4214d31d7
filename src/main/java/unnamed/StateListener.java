/*
 * Callback interface that receives a single boolean whenever a state changes.
 */
package unnamed;

public interface StateListener {
    void onStateChanged(boolean state);
}
