// Stand-in for a kotlin-reflect member descriptor under the obfuscated name yyb (SwitchFunction case 17): a d26 that keeps its container.
package unnamed;

public class yyb implements d26 {
    public final Object container;

    public yyb(Object container) {
        this.container = container;
    }

    @Override
    public Object M() {
        return container;
    }
}
