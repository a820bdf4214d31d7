// Stand-in for a kotlin-reflect callable under the obfuscated name g21 (SwitchFunction case 24 hands it to de5.C): keeps its descriptor.
package unnamed;

public class g21 {
    public final Object descriptor;

    public g21(Object descriptor) {
        this.descriptor = descriptor;
    }
}
