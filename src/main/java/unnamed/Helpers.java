package unnamed;

import com.revenuecat.purchases.LogHandler;
import com.revenuecat.purchases.LogLevel;
import com.calvalio.droid.shared.activity.TransitActivity;

import sydeto.java.src.Accessibility;
import sydeto.java.src.ComponentRelativeWidth;
import sydeto.java.src.ComponentType;

import java.util.Iterator;

import kotlin.KotlinNothingValueException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public abstract class Helpers implements Resolvable {

  /** Sums four integers. */
  public static int sumInts(int a, int b, int c, int d) {
    // Uses int arithmetic, so a sum past Integer.MAX_VALUE wraps without an error.
    return a + b + c + d;
  }

  /** Scales the offset (value - base) and adds start. */
  public static float scaleOffset(float value, float base, float scale, float start) {
    // Example: value 5, base 2, scale 3, start 1 gives (5 - 2) * 3 + 1 = 10.
    return (value - base) * scale + start;
  }

  /** Rounds the scaled sum of two floats. */
  public static int roundScaled(float a, float b, float scale) {
    // Math.round rounds halves up, so (1.2 + 1.3) * 1 = 2.5 gives 3. Results outside the int range
    // clamp to the int limits.
    return Math.round((a + b) * scale);
  }

  /** Divides the difference of two ints and adds the offset. */
  public static int divideOffset(int a, int b, int divisor, int offset) {
    // Integer division truncates toward zero, so (7 - 2) / 2 + 1 = 3. A divisor of 0 throws
    // ArithmeticException.
    return (a - b) / divisor + offset;
  }

  /** Adds base to the hash of a long and multiplies the sum by a factor. */
  public static int hashScale(long seed, int base, int factor) {
    // Long.hashCode folds the high and low halves together. Seed 1, base 2, factor 3 gives (1 + 2)
    // * 3 = 9.
    return (Long.hashCode(seed) + base) * factor;
  }

  /** Obtains the activity's scope after checking the other arguments against null. */
  public static ActivityScope obtainScope(TransitActivity activity, Lifetime lifetime, TypeTag morphTypeTag) {
    // The lookup runs before the null checks, so it happens even when lifetime or morphTypeTag is
    // null.
    ActivityScope scope = ActivityScopes.of(activity);
    // getClass is used only to throw NullPointerException on a null argument.
    lifetime.getClass();
    morphTypeTag.getClass();
    scope.getClass();
    return scope;
  }

  /** Wraps a long in a ColorConstants and passes it to the factory. */
  public static ComposeEntry invokeWithLong(long value, ComposeEntryFactory transform) {
    return transform.createEntry(new ColorConstants(value));
  }

  /** Takes the next element of an iterator, checking it against null, and returns a new ClassCastException. */
  public static ClassCastException castFailure(Iterator iterator) {
    // An empty iterator throws NoSuchElementException and a null element throws
    // NullPointerException. The exception is returned, not thrown.
    iterator.next().getClass();
    return new ClassCastException();
  }

  /** Appends a float value to a StringBuilder and returns the string. */
  public static String appendFloatString(float value, String suffix, StringBuilder builder) {
    // The passed builder is modified, and its earlier contents stay in front of the result.
    builder.append(value);
    builder.append(suffix);
    return builder.toString();
  }

  /** Appends exception message to a StringBuilder and returns the string. */
  public static String appendExceptionMessage(Exception e, StringBuilder builder) {
    // A null message is appended as "null".
    builder.append(e.getMessage());
    return builder.toString();
  }

  /** Concatenates a prefix, a float value and a suffix using StringBuilder. */
  public static String concatFloat(String prefix, float value, String suffix) {
    return new StringBuilder(prefix).append(value).append(suffix).toString();
  }

  /** Appends three strings to a StringBuilder and returns the result. */
  public static String appendThree(StringBuilder sb, String c, String a, String b) {
    sb.append(c); sb.append(a); sb.append(b);
    return sb.toString();
  }

  /** Appends a boolean followed by a string to a StringBuilder and returns the result. */
  public static String appendBoolean(StringBuilder sb, boolean flag, String str) {
    sb.append(flag); sb.append(str);
    return sb.toString();
  }

  /** StringBuilder from three string arguments. */
  public static StringBuilder newBuilderThree(String a, String b, String c) {
    return new StringBuilder(a).append(b).append(c);
  }

  /** Builds a StringBuilder from three strings, a component type and another string. */
  public static StringBuilder buildWithType(String a,String b,String c,ComponentType val,String d) {
    return new StringBuilder(a).append(b).append(c).append(val).append(d);
  }

  /** Passes the message to Failures.fail and returns a new KotlinNothingValueException. */
  public static KotlinNothingValueException throwNothing(String msg) {
    // The exception is returned so the call site can throw it. It is built only if Failures.fail
    // returns.
    Failures.fail(msg); return new KotlinNothingValueException();
  }

  /** Creates a RequestBody from a MediaType string and a String value. */
  public static RequestBody createRequestBody(MediaType.Companion c,String t,RequestBody.Companion b,String s){
    // The companion arguments are only checked against null. The calls go through the static
    // companions.
    c.getClass(); MediaType mt = MediaType.Companion.get(t); b.getClass(); return RequestBody.Companion.create(s, mt);
  }

  /** Passes each of five integers to MathUtils.consume in turn. */
  public static void checkInts(int a, int b, int c, int d, int e) {
    MathUtils.consume(a); MathUtils.consume(b); MathUtils.consume(c); MathUtils.consume(d); MathUtils.consume(e);
  }

  /** Appends a label, an int, a second label and a second int to a StringBuilder. */
  public static void appendIntsStrings(int a, int b, String label1, String label2, StringBuilder sb) {
    // The labels come before their values: label1, a, label2, b.
    sb.append(label1); sb.append(a); sb.append(label2); sb.append(b);
  }

  /** Invokes the operation with the composer and an int, then ends the group with the flag. */
  public static void invokeAndSet(int arg, kotlin.jvm.functions.Function2 operation, ComposerImpl composer, boolean flag) {
    // endGroup runs only if invoke returns normally.
    operation.invoke(composer, arg); composer.endGroup(flag);
  }

  /** Starts a group with the index, then binds the lambda under the tag. */
  public static void bindIndex(int index, ComposerImpl composer, int tag, df4 modifier) {
    // The group is started before the lambda is bound.
    composer.startGroup(index); composer.bind(tag, modifier);
  }

  /** Concatenates a prefix and an int value and writes the result to the message log. */
  public static void logInt(int val, String prefix) {
    String msg = new StringBuilder(prefix).append(val).toString(); MessageLog.write(msg);
  }

  /** Appends the level's name to the message and passes it with the tag to the handler's debug output. */
  public static void logLevel(LogLevel level, StringBuilder msg, LogHandler log, String tag) {
    msg.append(level.name()); log.d(tag, msg.toString());
  }

  /** Appends an int, string, accessibility, and another string to a StringBuilder. */
  public static void appendAccessibility(StringBuilder sb, int height, String a, Accessibility b, String c) {
    // A null Accessibility is appended as "null".
    sb.append(height); sb.append(a); sb.append(b); sb.append(c);
  }

  /** Appends a relative width, a string, an integer and another string to a StringBuilder. */
  public static void appendWidth(StringBuilder sb, ComponentRelativeWidth w, String a, Integer num, String b) {
    // A null width or a null Integer is appended as "null".
    sb.append(w); sb.append(a); sb.append(num); sb.append(b);
  }

  /** Appends three string parameters to a StringBuilder. */
  public static void appendStrings(StringBuilder sb, String a, String b, String c) {
    sb.append(a); sb.append(b); sb.append(c);
  }

}
