/*
 * Abstract subclass of SocketBase that declares no members of its own.
 */
package unnamed;

public abstract class AbstractBaseHolder extends SocketBase {
}
