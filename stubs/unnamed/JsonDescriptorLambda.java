// Stands in for the descriptor lambdas of kotlinx.serialization.json's JsonElementSerializer, which
// defer each kind of JSON element's descriptor: kind 2 JsonPrimitive, 3 JsonNull, 4 JsonLiteral,
// 5 JsonObject, 6 JsonArray.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Returns, on each call, the descriptor for its kind: 2 primitive, 3 null, 4 string-kind
 * JsonLiteral, 5 object, any other kind array.
 */
public final class JsonDescriptorLambda implements Function0<SerialDescriptor> {
    public final byte kind;

    public JsonDescriptorLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public SerialDescriptor invoke() {
        switch (this.kind) {
            case 2:
                return JsonPrimitive.Companion.serializer().getDescriptor();
            case 3:
                return JsonNull.INSTANCE.serializer().getDescriptor();
            case 4:
                return SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING.INSTANCE);
            case 5:
                return JsonObject.Companion.serializer().getDescriptor();
            default:
                return JsonArray.Companion.serializer().getDescriptor();
        }
    }
}
