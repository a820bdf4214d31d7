package unnamed;

/** A shape's outline as a path, drawn filled in its colour (RenderStep's kind 0). */
public final class ShapePath {
    public final PathWrapper path;

    public ShapePath(PathWrapper path) {
        this.path = path;
    }
}
