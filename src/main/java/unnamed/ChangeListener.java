/*
 * Callback that receives the new value each time a change is reported.
 */
package unnamed;

public interface ChangeListener {
    void onChanged(Object newValue);
}
