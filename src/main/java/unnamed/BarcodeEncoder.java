/*
 * Declares one operation that encodes a string into a BarcodeMatrix for a given ZXing barcode
 * format and hints map.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;

import java.util.HashMap;

public interface BarcodeEncoder {
    BarcodeMatrix encode(String contents, BarcodeFormat barcodeFormat, HashMap hints) throws WriterException;
}
