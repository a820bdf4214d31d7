/*
 * Renders a single text label in the stored color, with the string chosen by variant. Variants 0
 * and 1 use the cancel string. Variant 2 and every other value use the ok string, upper-cased with
 * Locale.ROOT. Every branch does the same work: it casts the three invoke arguments to a scope, a
 * composer and an int change mask, asks the composer's T whether to emit the text, calls W on the
 * composer when T returns false, and always returns Unit.
 */
package unnamed;

import com.calvalio.droid.R;

import java.util.Locale;

import kotlin.Unit;

public final class ActionButtonLambda implements ff4 {
    /**
     * 0 and 1 select the cancel label; 2 and any other value select the upper-cased ok label.
     */
    public final byte variant;
    /**
     * Passed as the second argument to z5b.a, which builds the style given to TextOverloads.f.
     */
    public final long color;

    public ActionButtonLambda(byte variant, long color) {
        this.variant = variant;
        this.color = color;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        boolean defaultValue = false;
        switch (variant) {
            case 0:
                {
                    sg9 scope = (sg9) scopeArg;
                    oy1 composer = (oy1) composerArg;
                    int changed = (Integer) changedArg;
                    // Only a null check: a null scope throws NullPointerException here, and the
                    // scope is not used after that.
                    scope.getClass();
                    // This is false only when bit 4 is set and bit 0 is clear. For changed = 16,
                    // 16 & 0x11 = 16, so it is false. For changed = 17 the masked value is 17, and
                    // for changed = 0 it is 0, so both give true.
                    boolean shouldExecute = (changed & 0x11) != 16 ? true : defaultValue;
                    int flags = changed & 1;
                    di4 composerImpl = (di4) composer;
                    // The label is fetched and drawn only when T returns true; otherwise only W is
                    // called.
                    if (composerImpl.T(flags, shouldExecute)) {
                        String label = StringResources.stringResource(composerImpl, R.string.cancel);
                        TextOverloads.f(0, 0, 0, 0, 126, composerImpl, null, null,
                                z5b.a(qib.a.n0, color, 0L, null, null, null, 0L, null, null, 0, 0L, null, null, 16777214),
                                label, false);
                    } else {
                        composerImpl.W();
                    }
                    return unit;
                }
            case 1:
                {
                    sg9 scope = (sg9) scopeArg;
                    oy1 composer = (oy1) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    boolean shouldExecute = (changed & 0x11) != 16 ? true : defaultValue;
                    int flags = changed & 1;
                    di4 composerImpl = (di4) composer;
                    if (composerImpl.T(flags, shouldExecute)) {
                        String label = StringResources.stringResource(composerImpl, R.string.cancel);
                        TextOverloads.f(0, 0, 0, 0, 126, composerImpl, null, null,
                                z5b.a(qib.a.n0, color, 0L, null, null, null, 0L, null, null, 0, 0L, null, null, 16777214),
                                label, false);
                    } else {
                        composerImpl.W();
                    }
                    return unit;
                }
            case 2:
                {
                    sg9 scope = (sg9) scopeArg;
                    oy1 composer = (oy1) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    boolean shouldExecute = (changed & 0x11) != 16 ? true : defaultValue;
                    int flags = changed & 1;
                    di4 composerImpl = (di4) composer;
                    if (composerImpl.T(flags, shouldExecute)) {
                        // Locale.ROOT makes the upper-casing independent of the device locale, so
                        // the same string always yields the same label.
                        String label = StringResources.stringResource(composerImpl, R.string.ok).toUpperCase(Locale.ROOT);
                        // A null check on the upper-cased label before it is handed to the text
                        // call.
                        label.getClass();
                        TextOverloads.f(0, 0, 0, 0, 126, composerImpl, null, null,
                                z5b.a(qib.a.n0, color, 0L, null, null, null, 0L, null, null, 0, 0L, null, null, 16777214),
                                label, false);
                    } else {
                        composerImpl.W();
                    }
                    return unit;
                }
            default:
                {
                    sg9 scope = (sg9) scopeArg;
                    oy1 composer = (oy1) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    boolean shouldExecute = (changed & 0x11) != 16 ? true : defaultValue;
                    int flags = changed & 1;
                    di4 composerImpl = (di4) composer;
                    if (composerImpl.T(flags, shouldExecute)) {
                        String label = StringResources.stringResource(composerImpl, R.string.ok).toUpperCase(Locale.ROOT);
                        label.getClass();
                        TextOverloads.f(0, 0, 0, 0, 126, composerImpl, null, null,
                                z5b.a(qib.a.n0, color, 0L, null, null, null, 0L, null, null, 0, 0L, null, null, 16777214),
                                label, false);
                    } else {
                        composerImpl.W();
                    }
                    return unit;
                }
        }
    }
}
