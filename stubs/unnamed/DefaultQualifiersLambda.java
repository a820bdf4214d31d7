// Stand-in for kotlin-reflect's default type qualifier lambdas (ContextKt), minified as h4, of
// the kind it was made with: 5 computes a context's new default type qualifiers from a declaration's
// annotations, 6 from the annotations given.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotated;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.ContextKt;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext;

public final class DefaultQualifiersLambda implements Function0 {
    public final Object context;
    public final Object subject;
    public final byte kind;

    public DefaultQualifiersLambda(Object context, Object subject, byte kind) {
        this.context = context;
        this.subject = subject;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        LazyJavaResolverContext resolverContext = (LazyJavaResolverContext) this.context;
        switch (this.kind) {
            case 5:
                return ContextKt.computeNewDefaultTypeQualifiers(resolverContext, ((Annotated) this.subject).getAnnotations());
            default:
                return ContextKt.computeNewDefaultTypeQualifiers(resolverContext, (Annotations) this.subject);
        }
    }
}
