package unnamed;

/** Mixes the friction and restitution of two touching fixtures; the world uses the default one. */
public final class ContactManager {
    public static final ContactManager DEFAULT = new ContactManager();
}
