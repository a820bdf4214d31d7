package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * The low-level response of an HTTP request: its body stream, the connection it came over, and
 * its status.
 */
public interface HttpResponseSource {
    InputStream getContent() throws IOException;

    Object getConnection();

    int getStatusCode() throws IOException;

    String getReasonPhrase() throws IOException;
}
