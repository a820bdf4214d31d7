/*
 * A zero-argument action whose kind picks one of three jobs. Kinds 0 and 1 push view size and ETA
 * card width settings into a TripDetailsBusinessService. The ExpectedToken constructor sets kind
 * 2, which builds a mismatch message instead. The fields are shared by all kinds, so width and
 * height also serve as substring bounds for that message.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import com.calvalio.droid.trip_details.service.TripDetailsBusinessService;

import kotlin.Unit;

public final class ViewUpdateAction implements Function0 {
    public final byte kind;
    public final Object owner;
    public final int width;
    public final int height;
    public final Object payload;

    public ViewUpdateAction(ExpectedToken owner, String payload, int width, int height) {
        kind = 2;
        this.owner = owner;
        this.payload = payload;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 0 or 1 takes the default branch, which expects an ExpectedToken
        // owner and a String payload.
        switch (kind) {
            case 0: {
                TripDetailsBusinessService service = (TripDetailsBusinessService) owner;
                int width = this.width;
                int height = this.height;
                EtaCardWidths widths = (EtaCardWidths) payload;
                // Kind 0 prepares the view first, while kind 1 only updates sizes; each call
                // fetches the protocol afresh.
                service.prepareView(service.getProtocol());
                service.setDimensions(service.getProtocol(), width, height);
                service.setupETACardWidth(service.getProtocol(), widths.screenWidth, widths.padding, widths.spacing,
                        widths.minCardWidth);
                return Unit.INSTANCE;
            }
            case 1: {
                TripDetailsBusinessService service = (TripDetailsBusinessService) owner;
                int width = this.width;
                int height = this.height;
                EtaCardWidths widths = (EtaCardWidths) payload;
                service.setDimensions(service.getProtocol(), width, height);
                service.setupETACardWidth(service.getProtocol(), widths.screenWidth, widths.padding, widths.spacing,
                        widths.minCardWidth);
                return Unit.INSTANCE;
            }
            default: {
                ExpectedToken token = (ExpectedToken) owner;
                String text = (String) payload;
                int start = width;
                int end = height;
                // The end index is start + end + 1; for example, start 5 and end 2 print the three
                // characters at 5, 6 and 7.
                return "Expected " + token.description + " but got "
                        + text.subSequence(start, end + start + 1).toString();
            }
        }
    }

    public ViewUpdateAction(TripDetailsBusinessService owner, int width, int height, EtaCardWidths payload,
            byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.width = width;
        this.height = height;
        this.payload = payload;
    }
}
