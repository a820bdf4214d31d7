package unnamed;

/** The context a layer owner makes its graphics layers in (Compose's GraphicsContext). */
public interface LayerContext {
}
