package unnamed;

import java.io.IOException;

/**
 * Turns a response body into the value it carries.
 */
public interface ResponseConverter {
    Object convertResponseBody(Object value) throws IOException;
}
