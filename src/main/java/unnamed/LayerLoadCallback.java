/*
 * Takes a Boolean result and a Throwable, clears request state held on the registry, and forwards
 * the outcome to an observer. It then refreshes the layer by its identifier. The byte kind picks
 * which clearing rule applies.
 */
package unnamed;

import com.calvalio.droid.shared.model.cpp.MapLayer;

import org.json.JSONException;

public final class LayerLoadCallback implements io.reactivex.functions.BiConsumer {
    public final byte kind;
    public final BelsavikTicketService registry;
    public final ActionResultObserver callback;
    public final MapLayer layer;

    @Override
    public final void accept(Object obj, Object obj2) throws JSONException {
        Boolean bool = (Boolean) obj;
        Throwable th = (Throwable) obj2;
        switch (this.kind) {
            case 0:
                // Kind 0 clears refundPreview only when no error arrived, and passes a fresh
                // Object in place of the Boolean.
                if (th == null) {
                    this.registry.refundPreview = null;
                }
                this.callback.accept(new Object(), th);
                this.registry.refresh(this.layer.getIdentifier());
                return;
            default:
                // Any other kind clears both fields even on failure, then forwards the original
                // Boolean.
                this.registry.refundPreview = null;
                this.registry.externalPaymentRequest = null;
                this.callback.accept(bool, th);
                this.registry.refresh(this.layer.getIdentifier());
                return;
        }
    }

    public LayerLoadCallback(BelsavikTicketService belsavikSdkRegistry, ActionResultObserver it, MapLayer mapLayer, byte b) {
        this.kind = b;
        this.registry = belsavikSdkRegistry;
        this.callback = it;
        this.layer = mapLayer;
    }
}
