package unnamed;

public abstract class MachineEpsilon {
   public static final double EPSILON;

   static {
      // Stops at the first halving that leaves 1.0 unchanged, which is 2^-53 for doubles.
      double eps = 0.5;

      // Halve until adding it to 1.0 no longer changes the result
      while((double)1.0F + eps > (double)1.0F) {
         eps *= 0.5;
      }

      EPSILON = eps;
   }
}
