/*
 * Expands an array of annotation argument values into typed argument wrappers, one per element,
 * chosen by each element's runtime class; nested arrays become new ArrayArgument objects that can
 * be expanded the same way.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

public final class ArrayArgument extends ReflectArgument
{
	public final Object[] args;

	public ArrayArgument(Name name, Object[] args)
	{
		super(name);

		this.args = args;
	}

	public final ArrayList wrapArguments()
	{
		final Object[] args = this.args;
		final ArrayList list = new ArrayList(args.length);
		for (Object value : args)
		{
			Class type = value.getClass();
			List knownClasses = ReflectTypes.classes;
			// Checks run in the order enum, annotation, Object[], Class, then the literal
			// fallback; each element must be non-null because getClass is called on it, and every
			// wrapper gets a null name.
			list.add(Enum.class.isAssignableFrom(type) ? new EnumAttribute(null, (Enum) value)
					: value instanceof Annotation ? new AnnotationArgument(null, (Annotation) value)
					: value instanceof Object[] ? new ArrayArgument(null, (Object[]) value)
					: value instanceof Class ? new ClassArgument(null, (Class) value) : new LiteralArgument(null, value));
		}

		return list;
	}
}
