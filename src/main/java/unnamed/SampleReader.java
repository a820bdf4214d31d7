/*
 * Contract for reading sample data of a given length from an input source into a target object,
 * controlled by flags, and returning an int result.
 */
package unnamed;

import java.io.IOException;

public interface SampleReader {
    int readData(InputSource input, int length, Object target, int flags) throws IOException;
}
