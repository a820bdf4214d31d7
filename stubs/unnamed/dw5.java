// Stand-in for a kotlin-reflect function under the obfuscated name dw5 (SwitchFunction case 27 lists it): its name and signature.
package unnamed;

public class dw5 {
    public final String name;
    public final String signature;

    public dw5(String name, String signature) {
        this.name = name;
        this.signature = signature;
    }

    @Override
    public String toString() {
        return name;
    }
}
