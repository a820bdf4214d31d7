package unnamed;

/**
 * What MultiRoleHolder2's kind-4 constructor is given, kept as its primary value; no member of it is called.
 */
public interface MapOwner {
}
