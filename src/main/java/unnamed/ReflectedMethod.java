/*
 * Record of a method found by reflection: its declaring class, receiver, Method and parameters.
 * The parameters are kept as an unmodifiable view of the given list, so later changes to that list
 * still show. toString prints, for example, Foo.bar() [x, y].
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ReflectedMethod {
   public final Class declaringClass;
   public final Method method;
   public final List parameters;
   public final Object receiver;

   public ReflectedMethod(Class declaringClass, Object receiver, Method method, ArrayList parameters) {
      this.declaringClass = declaringClass;
      this.receiver = receiver;
      this.method = method;
      this.parameters = Collections.unmodifiableList(parameters);
   }

   @Override
   public String toString() {
      return String.format("%s.%s() %s", this.declaringClass.getName(), this.method.getName(), this.parameters);
   }
}
