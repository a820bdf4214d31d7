/*
 * Runs one call, chosen by kind, on a captured service and value, given the protocol that invoke
 * receives; kind 14 searches the avatar picker.
 */
package unnamed;

import com.calvalio.droid.royale.service.AvatarPickerBusinessService;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Calls run on a module's protocol, by kind (14: the avatar picker searches for the query).
 */
public final class SearchAction implements Function1 {
    public final Object service;
    public final Object value;
    public final byte kind;

    public SearchAction(Object service, Object value, byte kind) {
        this.service = service;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object protocol) {
        switch (this.kind) {
            // The value must be a String and the protocol a Number, read as a long; any other kind
            // returns null.
            case 14:
                ((AvatarPickerBusinessService) this.service).search((String) this.value, ((Number) protocol).longValue());
                return Unit.INSTANCE;
            default:
                ErrorUtil.unexpectedBranch();
                return null;
        }
    }
}
