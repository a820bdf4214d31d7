/*
 * Request-source contract: get and set its context, apply, metadata and key.
 */
package unnamed;

public interface RequestSource {
    RequestContext getSource();

    void apply();

    void setSource(RequestContext source);

    RequestMetadata getMetadata();

    Object getKey();
}
