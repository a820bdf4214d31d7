/*
 * List type that can append protobuf ByteString values, copy itself and expose its items.
 */
package unnamed;

import com.google.protobuf.ByteString;

import java.util.List;

public interface ByteStringList extends List {
    void addBytes(ByteString byteString);

    ByteStringList copy();

    List getItems();

    Object getValue(int index);
}
