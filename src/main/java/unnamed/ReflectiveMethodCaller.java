/*
 * Calls a Method on a fixed receiver and passes an empty list to the base caller. call null-checks
 * and counts the arguments, then invokes with a copy of the array, so exceptions thrown by the
 * method arrive wrapped in InvocationTargetException.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

import kotlin.collections.EmptyList;

public final class ReflectiveMethodCaller extends MethodCaller implements Caller {
   public final Object receiver;

   public ReflectiveMethodCaller(Method method, Object receiver) {
      super(method, EmptyList.INSTANCE);
      this.receiver = receiver;
   }

   @Override
   public Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
      args.getClass();
      this.checkArgumentCount(args.length);
      return ((Method)this.method).invoke(this.receiver, (Object[])Arrays.copyOf(args, args.length));
   }
}
