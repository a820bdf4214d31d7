package unnamed;

/** An entry of a timed list, and the guide shown beside it. */
public class TimedItem {
}
