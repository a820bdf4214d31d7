// Stand-in for an outside interface under the obfuscated name d27: the value ActionDispatcher5's consumer (c52) is given, told q with the captured pair's two parts and a k17.
package unnamed;

public interface d27 {
    void q(Object first, Object second, k17 third);
}
