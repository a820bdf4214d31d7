/*
 * Abstraction of an HTTP request that exposes its method, URL, path, content type, body and input
 * stream, and lets callers set a header and replace the URL.
 */
package unnamed;

import java.io.InputStream;

public interface HttpRequest {
    Object getBody();

    String getContentType();

    InputStream getInputStream();

    String getMethod();

    String getPath();

    String getUrl();

    void setHeader(String name, String value);

    void setUrl(String url);
}
