/*
 * Declares an abstract handler that combines BaseRequestHandler's behavior with the RequestHandler
 * contract and adds nothing.
 */
package unnamed;

public abstract class AbstractRequestHandler extends BaseRequestHandler implements RequestHandler {
}
