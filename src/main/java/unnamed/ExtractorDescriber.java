package unnamed;

import com.google.common.base.Function;

/**
 * Names an extractor by its class's simple name, for the message that lists the extractors tried.
 */
public final class ExtractorDescriber implements Function {
    public final byte kind;

    public ExtractorDescriber(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object extractor) {
        return extractor.getClass().getSimpleName();
    }
}
