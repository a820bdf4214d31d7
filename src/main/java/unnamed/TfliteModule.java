/*
 * Holds one shared AnimationCompat constant built from a module name and "system".
 */
package unnamed;

public abstract class TfliteModule {
   public static final AnimationCompat MODULE_ID = new AnimationCompat("com.google.android.gms.tflite", "system");
}
