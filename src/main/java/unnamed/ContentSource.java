package unnamed;

/** A source of content (ListHolder keeps its items). */
public interface ContentSource {
}
