/*
 * Abstract request handler that joins the RequestHandlerBase implementation to the RequestHandler
 * interface and adds no members.
 */
package unnamed;

public abstract class AbstractRequestHandler2 extends RequestHandlerBase implements RequestHandler {
}
