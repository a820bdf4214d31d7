/*
 * Uncaught-exception handler with two behaviours chosen by kind. Kind 0 logs the throwable at
 * SEVERE level with a log id, hands it to the wrapped object, and logs anything that call throws
 * instead of rethrowing it. Any other kind looks for an RxJava assembly record in the throwable.
 * It turns that record's text trace into a chain of plain Throwables whose innermost link carries
 * the parsed assembly frames, and passes the result to the wrapped handler.
 */
package unnamed;

import com.akaita.java.rxjava2debug.extensions.RxJavaAssemblyException;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ExceptionHandlerAdapter implements Thread.UncaughtExceptionHandler {
    public final byte kind;
    /**
     * For kind 0, an io.grpc.internal.e that supplies the log id and receives the throwable; for
     * any other kind, the delegate Thread.UncaughtExceptionHandler.
     */
    public final Object field;

    public ExceptionHandlerAdapter(final Object field, final byte kind) {
        this.kind = kind;
        this.field = field;
    }

    @Override
    public final void uncaughtException(final Thread t, final Throwable t2) {
        switch (this.kind) {
            default: {
                final RxJavaAssemblyException find = RxJavaAssemblyException.find(t2);
                // Stays the original throwable when no assembly record is found, so the delegate
                // then receives it unchanged.
                Throwable t3 = t2;
                if (find != null) {
                    // Rebuild the exception so that the recorded assembly trace becomes the root cause
                    final String[] basePackages = AssemblyTraceConfig.basePackages;
                    final Pattern pattern = StackTraceLines.pattern;
                    // Splits on all four line-ending forms, so each trace line becomes one entry
                    // whichever separators it uses.
                    final String[] lines = find.stacktrace().split("\\n\\r|\\r\\n|\\n|\\r");
                    final ArrayList<StackTraceElement> elements = new ArrayList<>();
                    // Frames before the first line that starts with a base package, with or
                    // without a leading "at ", are skipped; with no base packages configured,
                    // every line is kept.
                    boolean started = false;
                    for (final String line : lines) {
                        if (!started) {
                            if (basePackages != null && basePackages.length != 0) {
                                for (final String basePackage : basePackages) {
                                    if (line.startsWith("at " + basePackage) || line.startsWith(basePackage)) {
                                        started = true;
                                        break;
                                    }
                                }
                            }
                            else {
                                started = true;
                            }
                        }
                        if (started) {
                            final Matcher matcher = pattern.matcher(line);
                            // Lines the pattern rejects are dropped; its four groups become class,
                            // method, file and line number.
                            if (matcher.matches()) {
                                elements.add(new StackTraceElement(matcher.group(1), matcher.group(2), matcher.group(3), Integer.valueOf(matcher.group(4))));
                            }
                        }
                    }
                    final Throwable assembly = new Throwable(t2.toString());
                    assembly.setStackTrace(elements.toArray(new StackTraceElement[0]));
                    final LinkedList<Throwable> causes = new LinkedList<>();
                    // Walks the cause chain of the original throwable and stops at a repeated
                    // cause, so a cyclic chain cannot loop forever.
                    for (Throwable cause = t2.getCause(); cause != null && !causes.contains(cause); cause = cause.getCause()) {
                        causes.add(cause);
                    }
                    causes.add(assembly);
                    t3 = null;
                    if (causes.size() == 0) {
                        t3 = new RuntimeException("Empty list of causes");
                    }
                    else {
                        final String message = StringJoin.concat("caused by ", causes.get(causes.size() - 1).getLocalizedMessage());
                        // Rebuilds from the end: with causes [A, B, assembly], the result is
                        // Throwable(A's message) caused by Throwable(B's message) caused by
                        // Throwable("caused by …"), each copying its source's stack trace; the
                        // top-level throwable itself is not in the list.
                        for (int i = causes.size() - 1; i >= 0; i--) {
                            t3 = i == causes.size() - 1 ? new Throwable(message, t3) : new Throwable(causes.get(i).getMessage(), t3);
                            if (causes.get(i).getStackTrace() != null) {
                                t3.setStackTrace(causes.get(i).getStackTrace());
                            }
                        }
                    }
                }
                ((Thread.UncaughtExceptionHandler)this.field).uncaughtException(t, t3);
                break;
            }
            case 0: {
                final Logger c1 = io.grpc.internal.e.C1;
                final Level severe = Level.SEVERE;
                final io.grpc.internal.e e = (io.grpc.internal.e)this.field;
                final LogId logId = e.C;
                // The same id tags both log lines, so a panic and a failure during it can be
                // matched.
                c1.log(severe, "[" + logId + "] Uncaught exception in the SynchronizationContext. Panic!", t2);
                try {
                    e.C0(t2);
                }
                catch (Throwable t4) {
                    c1.log(severe, "[" + logId + "] Uncaught exception while panicking", t4);
                }
            }
        }
    }
}
