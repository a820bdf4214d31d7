// Stand-in for an outside callback interface under the obfuscated name tf6 that the recovered dispatcher
// ActionDispatcher5 implements: a single's source (subscribe gets the emitter).
package unnamed;

public interface tf6 {
    void subscribe(io.reactivex.SingleEmitter emitter);
}
