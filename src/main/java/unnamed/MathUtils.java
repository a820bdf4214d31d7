package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.Arrays;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

/**
 * Small numeric and platform helpers shared by the media, layout and animation code.
 */
public final class MathUtils {
    /** Log tag of these helpers. */
    public static final String TAG = "MathUtils";

    /** Log tag of the comment parsing that reads this class. */
    public static final String description = "MathUtils";

    private MathUtils() {
    }

    public static long roundToLong(double value) {
        return Math.round(value);
    }

    public static long roundToLong(float value) {
        return Math.round((double) value);
    }

    public static int roundToInt(float value) {
        return Math.round(value);
    }

    /** Divides rounding up: divideRoundUp(7, 2) is 4. */
    public static int divideRoundUp(int numerator, int denominator) {
        return (numerator + denominator - 1) / denominator;
    }

    /** Divides rounding up: ceilDivide(200000, 65536) is 4. */
    public static int ceilDivide(int numerator, int denominator) {
        return (numerator + denominator - 1) / denominator;
    }

    public static long constrain(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }

    /**
     * Milliseconds to microseconds; the unset time (-9223372036854775807) and end of source
     * (Long.MIN_VALUE) markers stay as they are.
     */
    public static long msToUs(long timeMs) {
        return timeMs == -9223372036854775807L || timeMs == Long.MIN_VALUE ? timeMs : timeMs * 1000L;
    }

    /** Gives the view layout params of the given width and height. */
    public static void setLayoutSize(View view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            view.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        } else {
            params.width = width;
            params.height = height;
            view.setLayoutParams(params);
        }
    }

    /** The four characters of an MP4 brand, high byte first: 0x69736F6D is "isom". */
    public static String formatBrand(int brand) {
        return new String(new char[] {
                (char) ((brand >> 24) & 0xFF), (char) ((brand >> 16) & 0xFF),
                (char) ((brand >> 8) & 0xFF), (char) (brand & 0xFF)});
    }

    /** Takes a value the caller only evaluates; nothing is kept. */
    public static void consume(int value) {
    }

    /** Rejects a negative value. */
    public static void checkValue(int value) {
        if (value < 0) {
            throw new IllegalArgumentException("value cannot be negative but was: " + value);
        }
    }

    /** A handler on the calling thread's looper, or on the main looper when the thread has none. */
    public static Handler createHandler(Handler.Callback callback) {
        Looper looper = Looper.myLooper();
        return new Handler(looper != null ? looper : Looper.getMainLooper(), callback);
    }

    /**
     * Inflates the bytes left in input into output, which then reads the inflated data from 0; false
     * when input is empty or the data is not a complete deflate stream.
     */
    public static boolean inflate(ByteArrayBuffer input, ByteArrayBuffer output, Inflater inflater) {
        if (input.bytesLeft() <= 0) {
            return false;
        }
        if (output.data.length < input.bytesLeft()) {
            output.reset(2 * input.bytesLeft());
        }
        inflater.setInput(input.data, input.position, input.bytesLeft());
        try {
            int outputSize = 0;
            while (true) {
                outputSize += inflater.inflate(output.data, outputSize, output.data.length - outputSize);
                if (inflater.finished()) {
                    output.reset(outputSize);
                    return true;
                }
                if (inflater.needsDictionary() || inflater.needsInput()) {
                    return false;
                }
                if (outputSize == output.data.length) {
                    output.data = Arrays.copyOf(output.data, output.data.length * 2);
                }
            }
        } catch (DataFormatException e) {
            return false;
        } finally {
            inflater.reset();
        }
    }
}
