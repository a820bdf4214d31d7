/*
 * Holds static throw helpers that build a message and throw a chosen exception type, plus a
 * window-insets listener, string-emptiness predicates, a URL and ImageView pair builder, a key
 * translator and fixed-result members. The kind byte selects the case used by onApplyWindowInsets
 * and by test.
 */
package unnamed;

import android.graphics.ImageDecoder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.google.firebase.database.collection.ImmutableSortedMap;
import com.calvalio.droid.shared.util.ImageDownloader;

import io.intercom.android.sdk.activities.IntercomCarouselActivity;
import io.intercom.android.sdk.activities.IntercomNoteActivity;
import io.intercom.android.sdk.activities.IntercomSheetActivity;

import java.io.IOException;
import java.util.HashMap;
import androidx.core.view.WindowInsetsCompat;

public final class ImageLoadSupport implements androidx.core.view.OnApplyWindowInsetsListener, io.reactivex.functions.BiFunction, ItemPredicate, io.reactivex.functions.Predicate, Consumer3, ImmutableSortedMap.Builder.KeyTranslator, Cancellable, androidx.media3.extractor.metadata.id3.Id3Decoder.FramePredicate {
   // Selects the variant used by onApplyWindowInsets() and test()
   public final byte kind;

   public ImageLoadSupport(byte kind) {
      this.kind = kind;
   }

   public static ImageDecoder asImageDecoder(Object decoder) {
      // This is an unchecked cast, so any other type throws ClassCastException.
      return (ImageDecoder) decoder;
   }

   public static void throwOutOfMemory() {
      throw new OutOfMemoryError();
   }

   public static void throwIndexOutOfBounds(int index, int limit) {
      // e.g. index 5 and limit 3 give "position=5, limit=3".
      String message = "position=" + index + ", limit=" + limit;
      throw new IndexOutOfBoundsException(message);
   }

   public static void throwMissingParameter(int index, int count, Object name, Object type, Object function) {
      // e.g. index 2, count 1, name x, type int and function f give "No parameter with index 2+1
      // (name=x type=int) in f".
      String message = ("No parameter with index " + index + '+' + count + " (name=" + name + " type=" + type + ") in " + function).toString();
      throw new IllegalStateException(message);
   }

   public static void throwIllegalArgumentAt(int first, int second, Object text, String message) {
      // Appends message, first, text, then second; e.g. "bad ", 1, "..", 4 give "bad 1..4".
      String detail = new StringBuilder(message).append(first).append(text).append(second).toString();
      throw new IllegalArgumentException(detail.toString());
   }

   public static void throwIllegalArgumentConcat(Object text, Object range, Object message) {
      // The leading "" makes this string concatenation, so a null part prints as "null".
      String detail = "" + text + range + message;
      throw new IllegalArgumentException(detail);
   }

   public static void throwIoExceptionWith(Object text, String message) {
      String detail = new StringBuilder(message).append(text).toString();
      // sneakyThrow throws the IOException without a checked declaration; the outer throw never
      // runs and exists only to satisfy the compiler.
      throw sneakyThrow(new IOException(detail));
   }

   public static void throwIllegalArgumentWith(Object text, String message, Object range) {
      String detail = new StringBuilder(message).append(text).append(range).toString();
      throw new IllegalArgumentException(detail);
   }

   public static void throwIoExceptionMessage(String message) {
      throw sneakyThrow(new IOException(message));
   }

   public static void throwIllegalArgumentFloat(String message, float value) {
      String detail = new StringBuilder(message).append(value).toString();
      throw new IllegalArgumentException(detail);
   }

   public static void throwIllegalArgumentChar(String message, int start, Object text) {
      // start is appended as a character, not a number; e.g. 65 appends 'A'.
      String detail = new StringBuilder(message).append(text).append((char) start).toString();
      throw new IllegalArgumentException(detail);
   }

   public static void throwIllegalArgumentLong(String message, long start, Object text, int end, Object range) {
      // Parts are appended in argument order after the message.
      String detail = new StringBuilder(message).append(start).append(text).append(end).append(range).toString();
      throw new IllegalArgumentException(detail);
   }

   public static void throwIllegalStateFields(String message, Object field1, Object field2, Object field3) {
      // A closing apostrophe is always appended after the three fields.
      String detail = new StringBuilder(message).append(field1).append(field2).append(field3).append('\'').toString();
      throw new IllegalStateException(detail.toString());
   }

   public static void throwIllegalArgumentFormat(String format, Object[] args) {
      // A bad format or missing arguments makes String.format throw its own exception before the
      // IllegalArgumentException.
      String message = String.format(format, args);
      throw new IllegalArgumentException(message);
   }

   public static void throwRuntime(Throwable cause) {
      throw new RuntimeException(cause);
   }

   public static void throwIllegalStateMessage(Object text, String message) {
      throw new IllegalStateException(new StringBuilder(message).append(text).toString());
   }

   public static void throwIllegalArgumentIndexed(String message, int start, Object text) {
      String detail = new StringBuilder(message).append(text).append((char) start).toString();
      // Same layout as throwIllegalArgumentChar: text, then start as a character.
      throw new IllegalArgumentException(detail.toString());
   }

   public static void throwIllegalState(Object text, String message) {
      String detail = new StringBuilder(message).append(text).toString();
      throw new IllegalStateException(detail);
   }

   @Override
   public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
      // Case 20 pads the view by the bars insets alone. Case 21 and the default also take the IME
      // inset (type 8) at the bottom, so the view is padded for the keyboard.
      switch (this.kind) {
         case 20: {
            int marker = IntercomCarouselActivity.M;
            androidx.core.graphics.Insets bars = insets.getInsets(647);
            view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
            // Returning CONSUMED stops these insets from being passed on to the view's children.
            return WindowInsetsCompat.CONSUMED;
         }
         case 21: {
            int marker = IntercomNoteActivity.v;
            WindowInsetsCompat impl = insets;
            androidx.core.graphics.Insets bars = impl.getInsets(647);
            androidx.core.graphics.Insets ime = impl.getInsets(8);
            // The larger bottom wins; e.g. bars 48 and IME 300 give 300, and with the keyboard
            // hidden (IME 0) the result is 48.
            view.setPadding(bars.left, bars.top, bars.right, Math.max(bars.bottom, ime.bottom));
            return WindowInsetsCompat.CONSUMED;
         }
         default: {
            int marker = IntercomSheetActivity.H;
            WindowInsetsCompat impl = insets;
            androidx.core.graphics.Insets bars = impl.getInsets(647);
            androidx.core.graphics.Insets ime = impl.getInsets(8);
            view.setPadding(bars.left, bars.top, bars.right, Math.max(bars.bottom, ime.bottom));
            return WindowInsetsCompat.CONSUMED;
         }
      }
   }

   /** media3's Id3Decoder.NO_FRAMES_PREDICATE: no ID3 frame is kept. */
   @Override
   public boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
      return false;
   }

   @Override
   public void accept(Object obj) {
      Throwable error = (Throwable)obj;
   }

   @Override
   public Object apply(Object url, Object view) {
      // Both casts throw ClassCastException if the arguments are not a String and an ImageView.
      return new HttpHeader((String)url, (ImageView)view);
   }

   @Override
   public boolean test(Object value) {
      boolean empty;
      // TextUtils.isEmpty is true for null and for length 0. Case 14 checks the header's first
      // field; every other case checks the value itself as a String.
      switch (this.kind) {
         case 13: {
            String text = (String) value;
            HashMap cache = ImageDownloader.cache;
            empty = TextUtils.isEmpty(text);
            break;
         }
         case 14: {
            HttpHeader header = (HttpHeader) value;
            HashMap cache = ImageDownloader.cache;
            empty = TextUtils.isEmpty((CharSequence) header.first);
            break;
         }
         case 15: {
            String text = (String) value;
            HashMap cache = ImageDownloader.cache;
            empty = TextUtils.isEmpty(text);
            break;
         }
         default: {
            String text = (String) value;
            HashMap cache = ImageDownloader.cache;
            empty = TextUtils.isEmpty(text);
            break;
         }
      }
      // Passes only non-empty text; e.g. "" and null give false, "a" gives true.
      return !empty;
   }

   @Override
   public Object translate(Object key) {
      return ImmutableSortedMap.Builder.a(key);
   }

   // Throws a checked exception without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Erasure makes the cast to T unchecked, so a checked exception can leave callers that never
      // declared it.
      throw (T) thrown;
   }
}
