/*
 * NamedFlag subtype that provides one shared INHERITED constant, named "inherited", with its flag
 * false.
 */
package unnamed;

public final class InheritedMode extends NamedFlag {
   public static final InheritedMode INHERITED = new InheritedMode("inherited", false);

   public InheritedMode(String name, boolean flag) {
      super(name, flag);
   }
}
