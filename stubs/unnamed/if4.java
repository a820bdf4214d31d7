// Stand-in for an outside callback interface under the obfuscated name if4 that the recovered dispatcher
// ActionDispatcher5 implements: a token callback (b gets the token).
package unnamed;

public interface if4 {
    void b(String token);
}
