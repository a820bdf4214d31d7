// Stand-in for coil's EventListener under the name the re-homed image loader in `unnamed` gives it: told of a request's steps; nothing listens here.
package unnamed;

public interface CacheEventListener {
}
