package unnamed;

/** Takes two values, such as a result and the error that may have come instead. */
public interface BiConsumerLite {
    void accept(Object first, Object second) throws Exception;
}
