/*
 * Callback that forwards a country code to TransitLib.updateStoreCountryCode and returns Unit.
 */
package unnamed;

import com.calvalio.droid.shared.data.TransitLib;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Passes the store's country code on to the native side. */
public final class StoreCountryCodeCallback implements Function1 {
    public final TransitLib lib;
    public final byte tag;

    public StoreCountryCodeCallback(TransitLib lib, byte tag) {
        this.lib = lib;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object countryCode) {
        // The argument must be a String or null; any other type fails the cast with
        // ClassCastException.
        lib.updateStoreCountryCode((String) countryCode);
        return Unit.INSTANCE;
    }
}
