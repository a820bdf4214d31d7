/*
 * Pairs a RequestSource with the settings, timestamp, locale and format read once from a
 * RequestTemplate. The accessors return these captured values. Both constructor arguments must be
 * non-null.
 */
package unnamed;

public final class ResolvedRequest extends BaseRequest {
    public final RequestSource source;
    public final MediaType2 settings;
    public final Long timestamp;
    public final LocaleSpec locale;
    public final DefaultValueHolder format;

    public ResolvedRequest(RequestTemplate r, RequestSource source) {
        r.getClass();
        source.getClass();

        this.source = source;
        // The template is read only here, and the fields are final, so later values reported by
        // the template are not seen.
        this.settings = r.settings();
        this.timestamp = r.timestamp();
        this.locale = r.locale();
        this.format = r.format();
    }

    @Override
    public final Long timestamp() {
        return this.timestamp;
    }

    @Override
    public final MediaType2 settings() {
        return this.settings;
    }

    @Override
    public final DefaultValueHolder format() {
        return this.format;
    }

    @Override
    public final LocaleSpec locale() {
        return this.locale;
    }

    @Override
    public final RequestSource source() {
        return this.source;
    }
}
