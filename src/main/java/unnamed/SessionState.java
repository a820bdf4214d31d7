package unnamed;

/**
 * The crowdsourcing pill's state for one screen density: CrowdsourcingPillComposeKt remembers one,
 * makes a new one whenever the density changes, and hands it to the pill's content.
 */
public final class SessionState {
}
