package unnamed;

/** Takes two values, such as a result and the error that may have come instead; RxJava's BiConsumer. */
public interface BiConsumerLite extends io.reactivex.functions.BiConsumer<Object, Object> {
    @Override
    void accept(Object first, Object second) throws Exception;
}
