/*
 * The base for factories that turn a Java type plus its annotations into a BodyConverter for a
 * client.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public abstract class ConverterFactory {

    public BodyConverter createRequestConverter(Type type, Annotation[] annotations, Annotation[] annotations2, RetrofitClient retrofit) {
        // The default returns null, and subclasses override it to supply request converters.
        return null;
    }

    public abstract BodyConverter createConverter(Type type, Annotation[] annotations, RetrofitClient retrofit);

}
