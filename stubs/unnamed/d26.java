// Stand-in for a kotlin-reflect descriptor under the obfuscated name d26 (SwitchFunction case 17): M() its container.
package unnamed;

public interface d26 {
    /** The declaration this one is contained in. */
    Object M();
}
