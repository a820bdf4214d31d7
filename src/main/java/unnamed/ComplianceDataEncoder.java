/*
 * Serializes a compliance data value for the Firebase encoders API by writing its privacy context
 * and its product ID origin as two named fields, in that order.
 */
package unnamed;

import com.google.android.datatransport.cct.internal.ComplianceData$ProductIdOrigin;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class ComplianceDataEncoder implements ObjectEncoder {
    /**
     * Shared stateless instance; encode keeps no state between calls, so one object can serve
     * every encoding.
     */
    public static final ComplianceDataEncoder instance = new ComplianceDataEncoder();
    public static final FieldDescriptor privacyContextDescriptor = FieldDescriptor.of("privacyContext");
    public static final FieldDescriptor productIdOriginDescriptor = FieldDescriptor.of("productIdOrigin");

    @Override
    public final void encode(Object obj, Object encoderContext) throws IOException {
        // The object must be a ComplianceDataValue; the casts below throw ClassCastException for
        // any other ComplianceDataModel.
        ComplianceDataModel data = (ComplianceDataModel) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        PrivacyContextData privacyContext = ((ComplianceDataValue) data).privacyContext;
        context.add(privacyContextDescriptor, privacyContext);
        ComplianceData$ProductIdOrigin productIdOrigin = ((ComplianceDataValue) data).productIdOrigin;
        context.add(productIdOriginDescriptor, productIdOrigin);
    }
}
