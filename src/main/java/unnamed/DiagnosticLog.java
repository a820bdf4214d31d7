package unnamed;

/** Helpers under the name the minified build gave them: toCharSequence gives a text as the CharSequence it is. */
public final class DiagnosticLog {
    private DiagnosticLog() {
    }

    public static CharSequence toCharSequence(String text) {
        return text;
    }
}
