package unnamed

import android.util.Size
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Writes an android.util.Size as {"width": w, "height": h}, which Gson cannot do by reflection,
 * and reads it back. A null Size is written and read as JSON null.
 */
class SizeTypeAdapter : TypeAdapter<Size>() {
    override fun write(out: JsonWriter, value: Size?) {
        if (value == null) {
            out.nullValue()
            return
        }
        out.beginObject()
        out.name("width").value(value.width.toLong())
        out.name("height").value(value.height.toLong())
        out.endObject()
    }

    override fun read(reader: JsonReader): Size? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        var width = 0
        var height = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "width" -> width = reader.nextInt()
                "height" -> height = reader.nextInt()
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        return Size(width, height)
    }
}
