package unnamed;

/** The physics world's broadphase: the cache of fixture endpoints whose bounds may overlap. */
public final class BroadphaseState {
    public final ContactCache contactCache;

    public BroadphaseState(ContactCache contactCache) {
        this.contactCache = contactCache;
    }
}
