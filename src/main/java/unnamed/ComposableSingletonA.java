/*
 * Creates one shared instance once, at class load, from a fixed key,
 * ComposeContentLambda.singleton and a false flag.
 */
package unnamed;

public abstract class ComposableSingletonA {
   public static final androidx.compose.runtime.internal.a composableLambda;

   static {
      composableLambda = new androidx.compose.runtime.internal.a(1224833391, ComposeContentLambda.singleton, false);
   }
}
