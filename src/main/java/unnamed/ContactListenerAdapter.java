package unnamed;

/** The contact listener of a physics world. */
public final class ContactListenerAdapter extends ContactListener {
    public final PhysicsWorld world;

    public ContactListenerAdapter(PhysicsWorld world) {
        super((byte) 0);
        this.world = world;
    }
}
