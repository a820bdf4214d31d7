/*
 * Collects static helpers and a kind-tagged instance. The helpers read single sides of Android
 * Insets and throw exceptions whose message is the text followed by the given values, concatenated
 * in parameter order except where noted. The instance loads optional media3 extractor constructors
 * by reflection, with kind 13 choosing FLAC, and as a Consumer2 accepts a PlayerEventListener.
 */
package unnamed;

import android.graphics.Insets;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import kotlin.KotlinNothingValueException;
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError;

public final class ExtractorLoader implements Consumer2 {
    // Selects which of the merged behaviours this instance provides.
    public final byte kind;

    public ExtractorLoader(final byte kind) {
        this.kind = kind;
    }

    public ExtractorLoader(final CallbackOwner owner, final int flags) {
        // Both arguments are left unread; the kind is always 10.
        this.kind = 10;
    }

    public static int getLeft(final Insets insets) {
        return insets.left;
    }

    public static void throwNothingValue() {
        throw new KotlinNothingValueException();
    }

    public static void failWithValue(final Object value, final String message) {
        final StringBuilder sb = new StringBuilder();
        sb.append(message);
        sb.append(value);
        throw new IllegalStateException(sb.toString().toString());
    }

    public static void failWithTwoValues(final Object first, final String message, final Object second) {
        final StringBuilder sb = new StringBuilder();
        sb.append(message);
        sb.append(first);
        sb.append(second);
        throw new IllegalStateException(sb.toString());
    }

    /**
     * Appends the value before the character: message "x=", ch ')' and value 5 give "x=5)".
     */
    public static void failWithValueAndChar(final String message, final int ch, final Object value) {
        final StringBuilder sb = new StringBuilder();
        sb.append(message);
        sb.append(value);
        sb.append((char)ch);
        throw new IllegalStateException(sb.toString().toString());
    }

    /**
     * Same concatenation as the other multi-value helpers, but thrown as a
     * KotlinReflectionInternalError.
     */
    public static void throwReflectionError(final String message, final Object first, final Object second, final Object third) {
        final StringBuilder sb = new StringBuilder();
        sb.append(message);
        sb.append(first);
        sb.append(second);
        sb.append(third);
        throw new KotlinReflectionInternalError(sb.toString());
    }

    public static int getTop(final Insets insets) {
        return insets.top;
    }

    public static void failWithThreeValues(final String message, final Object first, final Object second, final Object third) {
        final StringBuilder sb = new StringBuilder();
        sb.append(message);
        sb.append(first);
        sb.append(second);
        sb.append(third);
        throw new IllegalStateException(sb.toString());
    }

    public static int getRight(final Insets insets) {
        return insets.right;
    }

    public static int getBottom(final Insets insets) {
        return insets.bottom;
    }

    // Loads an optional decoder extractor's constructor by reflection; the FLAC one only when its native library is available.
    public Constructor loadExtractorConstructor() throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        final byte kind = this.kind;
        if (kind == 13) {
            // Kind 13 first calls the static isAvailable through reflection; only a Boolean.TRUE
            // result returns the FLAC constructor taking one int, otherwise null. A missing class
            // surfaces as ClassNotFoundException, and asSubclass throws ClassCastException if the
            // class is not an Extractor.
            final Class<?> forName = Class.forName("androidx.media3.decoder.flac.FlacLibrary");
            return Boolean.TRUE.equals(forName.getMethod("isAvailable", null).invoke(null, null)) ? Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(Extractor.class).getConstructor(Integer.TYPE) : null;
        }
        // Every kind other than 13 returns the MIDI extractor's no-argument constructor.
        return Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(Extractor.class).getConstructor(null);
    }

    @Override
    public void invoke(final Object o) {
        // The cast rejects other argument types; every kind then reaches the same getClass null
        // check on the argument.
        final PlayerEventListener argument = (PlayerEventListener)o;
        final byte kind = this.kind;
        if (kind != 0 && kind != 1 && kind != 2 && kind != 3 && kind != 4 && kind != 5 && kind != 6 && kind != 7 && kind != 8 && kind != 9 && kind != 10 && kind != 11 && kind == 12) {
            argument.getClass();
            return;
        }
        argument.getClass();
    }
}
