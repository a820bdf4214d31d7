package unnamed;

/**
 * The host a PointerInputNode keeps in its host field; no site reads the field or calls a member of it.
 */
public interface HostNode {
}
