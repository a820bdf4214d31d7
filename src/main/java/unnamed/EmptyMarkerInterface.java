package unnamed;

/**
 * Declares no members of its own and adds only a type over ComposeSlotBase.
 */
public interface EmptyMarkerInterface extends ComposeSlotBase {

}
