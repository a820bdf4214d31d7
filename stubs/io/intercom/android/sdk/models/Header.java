// Stand-in for the Intercom SDK: io.intercom.android.sdk.models.Header, a conversation's header; its
// expanded form lists the team's social accounts, each opened at its profile url. A plain value.
package io.intercom.android.sdk.models;

public final class Header {
    public static final class Expanded {
        public static final class SocialAccount {
            private final String profileUrl;

            public SocialAccount(String profileUrl) {
                this.profileUrl = profileUrl;
            }

            public String getProfileUrl() {
                return profileUrl;
            }
        }
    }
}
