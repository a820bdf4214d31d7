// Stand-in for Firebase encoders' DataEncoder: writes an object (a datatransport log request) as JSON to a writer.
package com.google.firebase.encoders;

import java.io.IOException;
import java.io.Writer;

public interface DataEncoder {
    void encode(Object value, Writer writer) throws IOException;
}
