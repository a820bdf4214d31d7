/*
 * state and itemProvider are set in field initializers, which run before the constructor body, so
 * content already sees both when it is invoked with this.
 */
package unnamed;

public final class LazyLayoutContainer
    extends androidx.compose.foundation.lazy.layout.b {
    public final ListHolder state = new ListHolder((byte) 9);
    public final TaggedHolder2 itemProvider = new TaggedHolder2(state, (byte) 8);

    public LazyLayoutContainer(Action1 content) {
        content.invoke(this);
    }

    @Override
    public final ListHolder d() {
        return this.state;
    }
}
