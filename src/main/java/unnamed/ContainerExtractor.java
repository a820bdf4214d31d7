package unnamed;

import com.google.common.collect.ImmutableList;

import java.io.EOFException;
import java.util.List;

/**
 * Reads one container format: sniff tells whether the input is of that format, init gives it
 * the output, and release frees what it holds.
 */
public interface ContainerExtractor {
    boolean sniff(InputSource input) throws EOFException;

    void init(OutputSink output);

    void release();

    /**
     * Why the last sniff did not accept the input; none by default.
     */
    default List failureDetails() {
        return ImmutableList.of();
    }
}
