package unnamed;

/**
 * The state a TagRenderers implementation is copied with (withState) and reports (getState). No
 * implementation and no caller reads a member of it, so it declares none.
 */
public interface RendererState {
}
