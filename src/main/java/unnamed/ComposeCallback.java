/*
 * Marker interface that inherits ComposeSlotBase unchanged and declares no members of its own.
 */
package unnamed;

public interface ComposeCallback extends ComposeSlotBase {

}
