package unnamed;

/**
 * Stand-in for the Intercom SDK's user identity state, which the SDK's conversation store keeps.
 * TransitLib sets it back to UNIDENTIFIED when the user is reset.
 */
public enum UserIdentityState {
    UNIDENTIFIED
}
