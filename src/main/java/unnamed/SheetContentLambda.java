/*
 * Two-argument composable lambda whose constructor fixes which of two bodies runs. Kind 0 calls a
 * Material3 composable with a modifier, the offset and a content lambda. Kind 1 calls
 * VehicleDetailsBottomSheet.SourceTitle with the sheet and the offset. Both ignore the incoming
 * change flags and pass a fixed value through ComposeUtils2.spreadBits.
 */
package unnamed;

import com.calvalio.droid.vehicle_sheet.VehicleDetailsBottomSheet;

import sydeto.java.src.VehicleDetailsSheet;

import kotlin.Unit;

public final class SheetContentLambda implements BinaryInvoker {
    public final byte kind;
    public final Object owner;
    public final Object target;
    public final float offset;

    public SheetContentLambda(Modifier3 owner, float offset, androidx.compose.runtime.internal.a target, int kind) {
        // The int kind argument is ignored, because the constructor chosen sets the kind. Owner
        // and target are stored as Object, so invoke must cast them back to match that kind.
        this.kind = 0;
        this.owner = owner;
        this.offset = offset;
        this.target = target;
    }
    public SheetContentLambda(VehicleDetailsBottomSheet owner, VehicleDetailsSheet target, float offset, int kind) {
        this.kind = 1;
        this.owner = owner;
        this.target = target;
        this.offset = offset;
    }
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        Object obj = this.target;
        float offset = this.offset;
        Unit unit = Unit.INSTANCE;
        Object owner = this.owner;
        // Every kind other than 0 takes the sheet branch.
        switch (kind) {
            case 0:
                Modifier3 modifier1 = (Modifier3) owner;
                androidx.compose.runtime.internal.a content = (androidx.compose.runtime.internal.a) obj;
                Composer composer1 = (Composer) composerArg;
                ((Integer)changedArg).intValue();
                // The change flags are cast and read but not used. A non-Integer value fails the
                // cast, and 433 is spread in their place.
                int flags1 = ComposeUtils2.spreadBits(433);
                androidx.compose.material3.i0.a(modifier1, offset, content, composer1, flags1);
                return unit;
            default:
                VehicleDetailsBottomSheet screen = (VehicleDetailsBottomSheet) owner;
                VehicleDetailsSheet sheet = (VehicleDetailsSheet) obj;
                Composer composer2 = (Composer) composerArg;
                ((Integer)changedArg).intValue();
                int flags2 = ComposeUtils2.spreadBits(1);
                screen.SourceTitle(sheet, offset, composer2, flags2);
                return unit;
        }
    }
}
