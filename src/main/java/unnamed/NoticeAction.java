package unnamed;

import androidx.compose.ui.Alignment;

/**
 * Modifier blocks that capture nothing, by kind: 10 a notice row's leading image when the notice
 * has no message, centred vertically in the row (RowScope.align(CenterVertically)).
 */
public final class NoticeAction implements Action1 {
    public final byte kind;

    public NoticeAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object modifier) {
        switch (this.kind) {
            case 10:
            default:
                return ((Modifier3) modifier).then(new VerticalAlignModifier(Alignment.Companion.getCenterVertically()));
        }
    }
}
