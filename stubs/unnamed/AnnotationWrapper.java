// Stand-in for a kotlin-reflect annotation wrapper, minified as uz (SwitchFunction case 26: AnnotationWrapper(annotation, kind)).
package unnamed;

public class AnnotationWrapper {
    public final nq annotation;
    public final byte kind;

    public AnnotationWrapper(nq annotation, byte kind) {
        this.annotation = annotation;
        this.kind = kind;
    }
}
