// Stand-in for a kotlin-reflect annotation wrapper under the obfuscated name uz (SwitchFunction case 26: uz(annotation, kind)).
package unnamed;

public class uz {
    public final nq annotation;
    public final byte kind;

    public uz(nq annotation, byte kind) {
        this.annotation = annotation;
        this.kind = kind;
    }
}
