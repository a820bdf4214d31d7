// Stand-in for a kotlin-reflect annotation under the obfuscated name nq (SwitchFunction case 26 wraps it in AnnotationWrapper): keeps its class name.
package unnamed;

public class nq {
    public final String className;

    public nq(String className) {
        this.className = className;
    }
}
