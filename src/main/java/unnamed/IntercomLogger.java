/*
 * Writes messages to the Android log under one tag, combining an optional format string with an
 * optional throwable's stack trace. Priorities below 5 are dropped. Text of 4000 characters or
 * more is split into several log calls of at most 4000 characters each. The helper methods map to
 * priorities 3, 4, 5 and 6.
 */
package unnamed;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;

public final class IntercomLogger {
   public final String tag;

   public IntercomLogger(String tag) {
      this.tag = tag;
   }

   public final void log(int priority, Throwable error, String message, Object... args) {
      if (priority >= 5) {
         // An empty message counts as none, so only the stack trace is logged. With neither a
         // message nor an error, nothing is written.
         if (message != null && message.length() == 0) {
            message = null;
         }

         int start = 0;
         String text;
         if (message == null) {
            if (error == null) {
               return;
            }

            StringWriter stringWriter = new StringWriter(256);
            PrintWriter printWriter = new PrintWriter(stringWriter, false);
            error.printStackTrace(printWriter);
            printWriter.flush();
            text = stringWriter.toString();
         } else {
            // Formatting runs only when arguments are given, so a message without them is written
            // verbatim even if it contains %.
            if (args.length > 0) {
               message = String.format(message, args);
            }

            if (error != null) {
               StringBuilder builder = DensityUtils.createBuilder(message, "\n");
               StringWriter stringWriter = new StringWriter(256);
               PrintWriter printWriter = new PrintWriter(stringWriter, false);
               error.printStackTrace(printWriter);
               printWriter.flush();
               text = builder.append(stringWriter.toString()).toString();
            } else {
               text = message;
            }
         }

         String tag = this.tag;
         if (text.length() < 4000) {
            // Priority 7, Log.ASSERT, goes through Log.wtf rather than Log.println.
            if (priority == 7) {
               Log.wtf(tag, text);
               return;
            }

            Log.println(priority, tag, text);
            return;
         }

         // long messages are written line by line in chunks of at most 4000 characters
         int length = text.length();
         while (start < length) {
            // Each chunk ends at the next newline (char 10) or after 4000 characters. For example,
            // a 9000-character line gives chunks [0,4000), [4000,8000) and [8000,9000). Start then
            // jumps to 9001, past the newline, which is never logged.
            int lineEnd = text.indexOf(10, start);
            if (lineEnd == -1) {
               lineEnd = length;
            }

            while (true) {
               int end = Math.min(lineEnd, start + 4000);
               String chunk = text.substring(start, end);
               if (priority == 7) {
                  Log.wtf(tag, chunk);
               } else {
                  Log.println(priority, tag, chunk);
               }

               if (end >= lineEnd) {
                  start = end + 1;
                  break;
               }

               start = end;
            }
         }
      }
   }

   public final void debug(String message, Object... args) {
      this.log(3, (Throwable)null, message, args);
   }

   public final void error(String message, Object... args) {
      this.log(6, (Throwable)null, message, args);
   }

   public final void info(String message, Object... args) {
      this.log(4, (Throwable)null, message, args);
   }

   public final void warn(String message, Object... args) {
      this.log(5, (Throwable)null, message, args);
   }

   /** Logs message as an error. */
   public final void e(String message) {
      log(6, null, message);
   }
}
