/*
 * Defers one of four context-based actions until invoked, choosing it by the kind byte: kinds 0
 * and 1 call helper readers, kind 2 returns the named SharedPreferences, and any other kind opens
 * the argument as a web link.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.util.Patterns;

import kotlin.Unit;

public final class DeferredContextTask implements Function0 {
    public final byte kind;
    public final Context context;
    public final String argument;

    /**
     * The two-argument form always uses kind 3, so invoke takes the link-opening branch.
     */
    public DeferredContextTask(Context context, String argument) {
        this.kind = 3;
        this.argument = argument;
        this.context = context;
    }

    public DeferredContextTask(Context context, String argument, byte kind) {
        this.kind = kind;
        this.context = context;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return ArrayUtil.create(this.context, this.argument);
            case 1:
                return ParcelReader.read(this.context, this.argument);
            case 2:
                // Mode 0 is Context.MODE_PRIVATE.
                return this.context.getSharedPreferences(this.argument, 0);
            default:
                String str = this.argument;
                // Only web URLs are opened as links
                if (Patterns.WEB_URL.matcher(str).matches()) {
                    LinkOpener.open(str, this.context, io.intercom.android.sdk.c.a().j.b(), false);
                }
                // Returns Unit whether or not the string was a URL, so a non-URL argument is
                // silently ignored.
                return Unit.INSTANCE;
        }
    }
}
