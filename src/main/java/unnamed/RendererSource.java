/*
 * Supplies a Renderer on request.
 */
package unnamed;

public interface RendererSource {
    Renderer getRenderer();
}
