// Stand-in for a material3 draggable state under its minified name b0: m is its Boolean snapshot state (ThunkSupplier kind 11 reads it), b takes a raw drag delta (FloatDispatcher); the owner does the dragging.
package androidx.compose.material3;

public abstract class b0 {
    public Object m;

    public abstract void b(float delta);
}
