/*
 * Every static method except emptyInsets builds an exception from its arguments and throws it, so
 * a call site needs only one call; their void return type means callers may still need a following
 * throw or return. Checked exceptions pass through sneakyThrow, which throws them unchecked. The
 * instance methods meet four interfaces by creating a fixed object or making one delegating call.
 */
package unnamed;

import android.os.RemoteException;
import android.view.WindowInsets;

import androidx.work.impl.model.WorkSpec;

import com.google.android.gms.internal.measurement.zzaeg;
import com.google.android.gms.internal.play_billing.zzgc;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.recaptcha.internal.zzce;
import com.google.firebase.firestore.util.Util;

import java.io.IOException;
import java.util.List;
import java.util.NoSuchElementException;

public final class ThrowHelper implements Continuation, SchemeAdapterFactory, ExtractorsFactory, FutureFunction
{
    /**
     * Returns the platform's shared consumed-insets constant instead of a new object.
     */
    public static WindowInsets emptyInsets() {
        return WindowInsets.CONSUMED;
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    /** The same, with the failure's message (a random pick from an empty range). */
    public static void throwNoSuchElement(String message) {
        throw new NoSuchElementException(message);
    }

    /** A failed requirement: the message names the argument that was refused. */
    public static void reportError(final String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwWriteFailure(final int a, final int n) {
        // The int is shown as a character: a of 65 with n of 3 gives Failed writing A at index 3.
        throw new ArrayIndexOutOfBoundsException("Failed writing " + (char)a + " at index " + n);
    }

    public static void throwOffEnd(final int n, final int n2, final int n3) {
        // n is only the builder's starting capacity and never appears in the text; n2 of 5 and n3
        // of 9 give Ran off end of other: 0, 5, 9. A negative n throws NegativeArraySizeException
        // instead.
        final StringBuilder append = new StringBuilder(n).append("Ran off end of other: 0, ");
        append.append(n2);
        append.append(", ");
        append.append(n3);
        throw new IllegalArgumentException(append.toString());
    }

    public static void throwWrapped(final int n, final int n2, final Throwable t) {
        // The throw keyword never runs, since sneakyThrow throws first; it tells the compiler the
        // path ends.
        throw sneakyThrow(new zzce(n, n2, t));
    }

    public static void throwWriteFailureLong(final int n, final long l) {
        throw new ArrayIndexOutOfBoundsException("Failed writing " + (char)n + " at index " + l);
    }

    public static void throwIllegalStateWithBuilder(final int i, final StringBuilder sb) {
        // Appends to the caller's builder, so that builder keeps the number after the throw.
        sb.append(i);
        throw new IllegalStateException(sb.toString());
    }

    public static void throwUtf8TooLong(final long l) {
        throw new IllegalArgumentException("UTF-8 length does not fit in int: " + l);
    }

    public static void throwRemote(final RemoteException cause) {
        throw new RuntimeRemoteException(cause);
    }

    public static void throwConcatenated(final Object o, final Object o2, final Object o3) {
        throw new IllegalArgumentException("" + o + o2 + o3);
    }

    public static void throwIoException(final Object o, final String s) {
        // The message is s followed by o, and the IOException escapes unchecked though the method
        // declares nothing.
        throw sneakyThrow(new IOException(new StringBuilder(s).append(o).toString()));
    }

    public static void throwIllegalArgument(final String s) {
        throw new IllegalArgumentException(s);
    }

    public static void throwFormattedArgument(final String s, final Object o, final Object o2, final Object o3) {
        throw new IllegalArgumentException(new StringBuilder(s).append(o).append(o2).append(o3).toString());
    }

    public static void throwRuntimeWithCause(final String s, final Object o, final Throwable t) {
        throw new RuntimeException(new StringBuilder(s).append(o).toString(), t);
    }

    public static void throwFormatted(final String s, final Object[] array) {
        throw new ArrayIndexOutOfBoundsException(String.format(s, array));
    }

    public static void throwIllegalStateAppended(final StringBuilder sb, final Object o) {
        sb.append(o);
        throw new IllegalStateException(sb.toString());
    }

    public static void throwIllegalArgumentAppended(final StringBuilder sb, final Object o, final Object o2) {
        sb.append(o);
        sb.append(o2);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwInvalidWireType() {
        throw sneakyThrow(new zzaeg("Protocol message tag had invalid wire type."));
    }

    public static void throwWriteFailureMessage(final int a, final int n) {
        throw new ArrayIndexOutOfBoundsException("Failed writing " + (char)a + " at index " + n);
    }

    public static void throwInvalidProtocol(final String s) {
        throw sneakyThrow(new zzgc(s));
    }

    public static void throwNegativeSize(final int n, final int i) {
        // n is again only the initial capacity; i of -1 gives serialized size must be
        // non-negative, was -1.
        final StringBuilder append = new StringBuilder(n).append("serialized size must be non-negative, was ");
        append.append(i);
        throw new IllegalStateException(append.toString());
    }

    public static void throwLengthTooLarge(final int i, final int j) {
        // The two numbers are joined with no separator: 12 and 34 read Length too large: 1234.
        throw new IllegalArgumentException("Length too large: " + i + j);
    }

    @Override
    public SchemeAdapter create(final ColorScheme3 colorScheme3) {
        return new SchemeAdapter(colorScheme3, SchemeDefaults.DEFAULT);
    }
    
    @Override
    public Object transform(final Object o) {
        // A non-List argument fails with ClassCastException before the call is made.
        return WorkSpec.a((List)o);
    }
    
    @Override
    public ContainerExtractor[] createDefaultExtractors() {
        return new ContainerExtractor[] { new SingleFormatExtractor() };
    }
    
    @Override
    public Object then(final Task task) throws Exception {
        return Util.e(task);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so any Throwable, checked or not, leaves here
        // with no throws clause needed at call sites.
        throw (T) thrown;
    }
}
