package unnamed;

/** One item slot of a lazy layout: the function giving an item's key, and the one giving its content type. */
public interface SlotProvider {
    Action1 getKey();

    Action1 getType();
}
