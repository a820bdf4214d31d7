/*
 * Turns a target whose scheme is dns into a transport, using the first path segment as the name
 * and checking the authority when there is one. Any other scheme gives null. Equality, hash code
 * and text all come from the target alone, so two providers with equal targets are
 * interchangeable.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class DnsTransportProvider implements TransportProvider {
    public final TargetUri target;

    public DnsTransportProvider(TargetUri target1) {
        target1.getClass();
        this.target = target1;
    }

    /**
     * options must be a non-null DefaultProviderOptions, or the cast or null check fails before
     * the scheme is read.
     */
    @Override
	public final io.grpc.internal.a newTransport(ProviderOptions options, ProviderArgs headers) {
        ((DefaultProviderOptions) options).getClass();
		if (!"dns".equals(target.scheme)) {
			return null;
		}
        ListBuilder pathBuilder = ImmutableList.builder();
        TargetUri.appendPathSegments(target.path, pathBuilder);
        List paths = pathBuilder.build();
        // Only emptiness is checked here; when there are several segments, only the first becomes
        // the name.
        CheckUtils.checkStateFormatted(
                !paths.isEmpty(),
                "expected 1 path segment in target %s but found %s",
                target,
                paths);
        String name = (String) paths.get(0);
        Object defaultValue = io.grpc.internal.a.P0;
        String authority = null;
        // Without an authority, null goes to checkAuthority and no authority string is built.
        if (target.authority != null) {
            StringBuilder builder = new StringBuilder();
            target.appendAuthority(builder);
            authority = builder.toString();
        }
        TargetUri.checkAuthority(authority);
        return new io.grpc.internal.a(name, headers, SharedResources.defaultResource, new ElapsedTimer(),
                DefaultProviderOptions.defaultFlag);
    }

    @Override
	public final boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof DnsTransportProvider)) {
			return false;
		}
		return this.target.equals(((DnsTransportProvider) o).target);
	}

    @Override
	public final int hashCode() {
		return this.target.hashCode();
	}

    @Override
	public final String toString() {
		return this.target.toString();
	}
}
