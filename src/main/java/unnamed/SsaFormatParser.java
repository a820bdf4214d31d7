/*
 * Reads a comma-separated "Format:" line and records the column positions of the layer, start,
 * end, style and text fields, plus the total field count. Each position is the field's index after
 * the prefix, and a missing layer or style stays -1.
 */
package unnamed;

import android.text.TextUtils;

public final class SsaFormatParser {
  public final int layerIndex;
  public final int startIndex;
  public final int endIndex;
  public final int styleIndex;
  public final int textIndex;
  public final int fieldCount;

  public SsaFormatParser(int layerIndex, int startIndex, int endIndex, int styleIndex, int textIndex,
      int fieldCount) {
    this.layerIndex = layerIndex;
    this.startIndex = startIndex;
    this.endIndex = endIndex;
    this.styleIndex = styleIndex;
    this.textIndex = textIndex;
    this.fieldCount = fieldCount;
  }

  // Returns null when the start, end or text column is missing from the format line.
  public static SsaFormatParser parse(String s) {
    // The prefix is checked first, and substring(7) then drops exactly the seven characters of
    // "Format:".
    TransitUiUtils.checkStateDeferred(s.startsWith("Format:"));
    String[] parts = TextUtils.split(s.substring(7), ",");
    int layerIndex = -1;
    int startIndex = -1;
    int endIndex = -1;
    int styleIndex = -1;
    int textIndex = -1;
    for (int index = 0; index < parts.length; index++) {
      // Each field is trimmed and normalised before matching. Unknown names are skipped, and a
      // name that repeats keeps its last position.
      String key = ComposeUtils4.invertUpperCase(parts[index].trim());
      key.getClass();
      switch (key) {
        case "end":
          endIndex = index;
          break;
        case "text":
          textIndex = index;
          break;
        case "layer":
          layerIndex = index;
          break;
        case "start":
          startIndex = index;
          break;
        case "style":
          styleIndex = index;
          break;
        default:
          break;
      }
    }
    // fieldCount counts every field, unknown ones included; for example, a line with six
    // comma-separated names gives 6.
    if (startIndex != -1 && endIndex != -1 && textIndex != -1) {
      return new SsaFormatParser(layerIndex, startIndex, endIndex, styleIndex, textIndex, parts.length);
    }
    return null;
  }
}
