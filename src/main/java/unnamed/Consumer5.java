package unnamed;

public interface Consumer5 {
    /**
     * Events arrive as Object, so each implementation casts to the type it expects.
     */
    void accept(Object event);
}
