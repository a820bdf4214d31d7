/*
 * Receives an event reader, and a request with its headers and options.
 */
package unnamed;

public interface ResponseListener {
    void handleEvent(ByteParser eventReader);

    void handleRequest(RequestData request, RequestHeaders headers, Options options);
}
