package unnamed;

/**
 * Two values carried together: a header's name and value, an image's url and its view, a product
 * and its count, a range's start and end.
 */
public final class HttpHeader {
    public final Object first;
    public final Object second;

    public HttpHeader(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
