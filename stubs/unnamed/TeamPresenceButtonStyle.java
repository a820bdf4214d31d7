// Stand-in for the Intercom SDK's TeamPresenceButtonStyle under the name the re-homed Intercom code
// in `unnamed` uses: whether a conversation button is drawn as the primary or the secondary one.
package unnamed;

public enum TeamPresenceButtonStyle {
    PRIMARY,
    SECONDARY
}
