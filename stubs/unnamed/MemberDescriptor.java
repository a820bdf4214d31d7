// Stand-in for a kotlin-reflect member descriptor, minified as yyb (SwitchFunction case 17): a d26 that keeps its container.
package unnamed;

public class MemberDescriptor implements d26 {
    public final Object container;

    public MemberDescriptor(Object container) {
        this.container = container;
    }

    @Override
    public Object M() {
        return container;
    }
}
