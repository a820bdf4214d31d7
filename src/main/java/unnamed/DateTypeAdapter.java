/*
 * Gson adapter that stores a Date as its epoch-millisecond long. read turns a JSON number into a
 * Date and JSON null into null, and write does the reverse.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.util.Date;

public final class DateTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader jsonReader) {
        if (jsonReader.peek() != JsonToken.NULL) {
            return new Date(jsonReader.nextLong());
        }
        // Consumes the null token so the reader moves past it before returning.
        jsonReader.nextNull();
        return null;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) {
        Date date = (Date) obj;
        if (date != null) {
            jsonWriter.value(date.getTime());
        } else {
            jsonWriter.nullValue();
        }
    }
}
