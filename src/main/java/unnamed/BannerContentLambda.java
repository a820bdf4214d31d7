/*
 * Bridges a two-argument invoker to the banner composables. The kind byte chosen at construction
 * picks BannerContent for kind 0 and BannerContentPreview for any other kind. invoke forwards the
 * stored banner, content action, enabled flag and modifier, together with the composer it receives
 * at call time.
 */
package unnamed;

import com.calvalio.droid.shared.model.cpp.Banner;

import kotlin.Unit;

public final class BannerContentLambda implements BinaryInvoker {
    public final byte kind;
    public final Banner banner;
    public final Action1 content;
    public final boolean enabled;
    public final Modifier3 modifier;
    /**
     * Saved change flags, passed on with bit 0 set on every call.
     */
    public final int flags;

    public BannerContentLambda(Banner banner, Action1 content, boolean enabled, Modifier3 modifier, int flags, byte kind) {
        this.kind = kind;
        this.banner = banner;
        this.content = content;
        this.enabled = enabled;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        int i = this.flags;
        switch (b) {
            case 0:
                ComposerHandle composer2 = (ComposerHandle) composer;
                ((Number) changed).intValue();
                // The flags get bit 0 set before ComposeUtils2.spreadBits; for example stored
                // flags 6 go in as 7.
                BannerContentKt.BannerContent(banner, this.content, enabled, modifier, composer2, ComposeUtils2.spreadBits(i | 1));
                return unit;
            default:
                ComposerHandle composer3 = (ComposerHandle) composer;
                ((Number) changed).intValue();
                BannerContentKt.BannerContentPreview(banner, this.content, enabled, modifier, composer3, ComposeUtils2.spreadBits(i | 1));
                return unit;
        }
    }
}
