package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function1;

/**
 * One SVG decode (ThunkSupplier kind 14): the source it reads, the request's decode options, the
 * parser settings and the density the original size is scaled by, worked out from the context.
 */
public final class SvgDecodeTask {
    public final coil.decode.ImageSource source;
    public final ImageOptions options;
    public final ParserOptions parser;
    public final Function1<Context, Float> density;

    public SvgDecodeTask(coil.decode.ImageSource source, ImageOptions options, ParserOptions parser, Function1<Context, Float> density) {
        this.source = source;
        this.options = options;
        this.parser = parser;
        this.density = density;
    }
}
