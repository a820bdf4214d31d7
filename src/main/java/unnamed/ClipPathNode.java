/*
 * Vector node reporting the name "clipPath"; clipEnabled stays null until set.
 */
package unnamed;

public final class ClipPathNode extends VectorNode implements Renderable {
    public Boolean clipEnabled = null;

    @Override // unnamed.VectorNode
    public final String getName() {
        return "clipPath";
    }
}
