package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Formats one command of a failed edit batch for the error message: the command that failed is
 * marked with " > ", the others are indented to match.
 */
public final class EditCommandFormatter implements Function1 {
    public final BufferEdit failed;
    public final HiddenTitleBinding processor;

    public EditCommandFormatter(BufferEdit failed, HiddenTitleBinding processor) {
        this.failed = failed;
        this.processor = processor;
    }

    @Override
    public Object invoke(Object command) {
        return (command == this.failed ? " > " : "   ") + command;
    }
}
