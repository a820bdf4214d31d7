/*
 * Abstract socket base that adds no members to the class it extends.
 */
package unnamed;

public abstract class SocketBase extends io.ktor.network.sockets.b {
}
