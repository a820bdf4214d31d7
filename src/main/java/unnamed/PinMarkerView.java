package unnamed;

import android.content.Context;
import android.view.View;

/**
 * A map pin's view, drawn from its pin model.
 */
public class PinMarkerView extends View {
    private final MapPinModel pinModel;

    public PinMarkerView(Context context, MapPinModel pinModel) {
        super(context);
        this.pinModel = pinModel;
    }

    public final MapPinModel getPinModel() {
        return pinModel;
    }
}
