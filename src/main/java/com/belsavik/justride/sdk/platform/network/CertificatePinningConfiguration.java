/*
 * Pairs a hostname with the SPKI hashes pinned for it, with value equality over both fields. List
 * equality is order-sensitive, so the same hashes in a different order make a different
 * configuration.
 */
package com.belsavik.justride.sdk.platform.network;

import com.belsavik.justride.sdk.helpers.ImmutableLists;

import java.util.List;

public class CertificatePinningConfiguration {

    private String hostname;
    private List<String> pinnedSpkiHashes;

    public CertificatePinningConfiguration(String hostname, List<String> pinnedSpkiHashes) {
        this.hostname = hostname;
        // The hash list goes through ImmutableLists.nullableCopyOf instead of being stored as
        // passed, so the getter returns that result rather than the caller's list.
        this.pinnedSpkiHashes = ImmutableLists.nullableCopyOf(pinnedSpkiHashes);
    }

    public String getHostname() {
        return hostname;
    }

    public List<String> getPinnedSpkiHashes() {
        return pinnedSpkiHashes;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CertificatePinningConfiguration that = (CertificatePinningConfiguration) o;

        // Two null hostnames match; a null and a non-null hostname never do.
        if (hostname != null ? !hostname.equals(that.hostname) : that.hostname != null)
            return false;
        return pinnedSpkiHashes != null
                ? pinnedSpkiHashes.equals(that.pinnedSpkiHashes)
                : that.pinnedSpkiHashes == null;
    }

    @Override
    public int hashCode() {
        int result = hostname != null ? hostname.hashCode() : 0;
        // The hostname hash is combined with the list hash using the 31 multiplier, and a null
        // field contributes 0, so both null gives 31 * 0 + 0 = 0.
        result = 31 * result + (pinnedSpkiHashes != null ? pinnedSpkiHashes.hashCode() : 0);
        return result;
    }

}
