// Stand-in for an outside callback interface under a readable name (minified as if4) that the recovered dispatcher
// ActionDispatcher5 implements: a token callback (b gets the token).
package unnamed;

public interface TokenCallback {
    void b(String token);
}
