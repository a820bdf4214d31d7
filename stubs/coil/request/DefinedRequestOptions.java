// Stand-in for coil 2's coil.request.DefinedRequestOptions: the values a request's builder set explicitly (null when
// left to the defaults); here its size resolver.
package coil.request;

import coil.size.SizeResolver;

public final class DefinedRequestOptions {
    public final SizeResolver sizeResolver;

    public DefinedRequestOptions(SizeResolver sizeResolver) {
        this.sizeResolver = sizeResolver;
    }
}
