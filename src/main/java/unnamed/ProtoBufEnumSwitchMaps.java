package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

/**
 * The case tables of TransitUiUtils2's switches over the metadata enums: each constant's ordinal
 * gives its case number in the switch, in the order the cases are written (0 for none).
 */
public final class ProtoBufEnumSwitchMaps {
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$Visibility =
            new int[ProtoBuf.Visibility.values().length];
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$MemberKind =
            new int[ProtoBuf.MemberKind.values().length];

    static {
        int[] visibility = $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$Visibility;
        visibility[ProtoBuf.Visibility.INTERNAL.ordinal()] = 1;
        visibility[ProtoBuf.Visibility.PRIVATE.ordinal()] = 2;
        visibility[ProtoBuf.Visibility.PRIVATE_TO_THIS.ordinal()] = 3;
        visibility[ProtoBuf.Visibility.PROTECTED.ordinal()] = 4;
        visibility[ProtoBuf.Visibility.PUBLIC.ordinal()] = 5;
        visibility[ProtoBuf.Visibility.LOCAL.ordinal()] = 6;
        int[] memberKind = $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$MemberKind;
        memberKind[ProtoBuf.MemberKind.DECLARATION.ordinal()] = 1;
        memberKind[ProtoBuf.MemberKind.FAKE_OVERRIDE.ordinal()] = 2;
        memberKind[ProtoBuf.MemberKind.DELEGATION.ordinal()] = 3;
        memberKind[ProtoBuf.MemberKind.SYNTHESIZED.ordinal()] = 4;
    }

    private ProtoBufEnumSwitchMaps() {
    }
}
