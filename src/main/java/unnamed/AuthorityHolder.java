/*
 * Resolves the authority from the channel source once, in the constructor, and getAuthority
 * returns that cached string on every call.
 */
package unnamed;

public final class AuthorityHolder extends ChannelBase {
    public final ChannelSource source;
    public final String authority;

    public AuthorityHolder(ChannelSource source) {
        this.source = source;
        this.authority = source.resolveAuthority();
    }

    @Override
    public final String getAuthority() {
        return this.authority;
    }
}
