package unnamed;

/**
 * What a TagRenderers implementation reports as its result (getResult). No implementation and no
 * caller reads a member of it, so it declares none.
 */
public interface RendererResult {
}
