package unnamed;

/**
 * The base of the widget nodes that show a text (glance's EmittableWithText): the text, its style
 * and the most lines it takes. Their modifier is their snapshot.
 */
public abstract class EmittableBase implements Emittable {
    public String text = "";
    public Object style;
    public int maxLines = Integer.MAX_VALUE;

    public abstract Modifier2 getModifier();

    public abstract void setModifier(Modifier2 modifier);

    @Override
    public final Modifier2 getSnapshot() {
        return getModifier();
    }

    @Override
    public final void setSnapshot(Modifier2 snapshot) {
        setModifier(snapshot);
    }
}
