/*
 * Creates TransportEventLogger instances for a fixed set of supported encodings, handing the
 * stored context and runtime to each logger.
 */
package unnamed;

import java.util.Set;

public final class SupportedEncodingFactory implements EncodingFactory {
    public final TransportContext allocator;
    public final TransportRuntime options;
    public final Set supportedEncodings;

    public SupportedEncodingFactory(Set supportedEncodings, TransportContext allocator, TransportRuntime options) {
        this.supportedEncodings = supportedEncodings;
        this.allocator = allocator;
        this.options = options;
    }

    public final TransportEventLogger create(String str, Encoding encoding, ParserOptions transformer) {
        // An encoding outside the set goes to throwIllegalArgumentFormat with the encoding and the
        // full set in the message. The null return is reached only if that helper returns instead
        // of throwing.
        if (!this.supportedEncodings.contains(encoding)) {
            ImageLoadSupport.throwIllegalArgumentFormat("%s is not supported byt this factory. Supported encodings are: %s.", new Object[]{encoding, this.supportedEncodings});
            return null;
        }
        return new TransportEventLogger(this.allocator, str, encoding, transformer, this.options);
    }
}
