/*
 * Navigation argument type for TransitionArgs. Values are read from a bundle as a parcelable, or
 * parsed from JSON with Gson.
 */
package unnamed;

import android.os.Bundle;

import com.google.gson.Gson;

import io.intercom.android.sdk.m5.navigation.transitions.TransitionArgs;

public final class TransitionArgsParser extends BundleArgType {
    
    public TransitionArgsParser(boolean isNullableAllowed) {
        super(isNullableAllowed);
    }

    @Override
    public final Object get(Bundle bundle, String str) {
        TransitionArgs transitionArgs = (TransitionArgs) AppUtils.getParcelableCompat(bundle, str, TransitionArgs.class);
        // A missing entry yields a new default-built TransitionArgs instead of null.
        return transitionArgs == null ? new TransitionArgs(null, null, null, null, 15, null) : transitionArgs;
    }

    @Override
    public final Object parseValue(String str) {
        // Gson returns null for null or empty input, and that null is passed on.
        Object fromJson = new Gson().fromJson(str, TransitionArgs.class);
        return (TransitionArgs) fromJson;
    }
}
