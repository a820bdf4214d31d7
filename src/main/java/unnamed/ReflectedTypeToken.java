/*
 * Passes its single object straight to AnnotationLoader, adding no state or behavior.
 */
package unnamed;

public final class ReflectedTypeToken extends AnnotationLoader {
    public ReflectedTypeToken(Object obj) {
        super(obj);
    }
}
