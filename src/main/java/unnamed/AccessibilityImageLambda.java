package unnamed;

import com.calvalio.droid.shared.model.cpp.ImageViewModel;
import com.calvalio.droid.shared.ui.ImageViewModelComposeKt;

import kotlin.Unit;

import sydeto.java.src.NearbyScheduleItemView;

/**
 * The content of a schedule item's fading accessibility image (kind 5, ScheduleDrawHelper.AccessibilityImage): the
 * item's image, 16 dp square. The remembered state keeps the last image shown, so the image stays while it fades out
 * after the item loses it. The body is inferred from the site (the item and the image state it captures, the
 * AnimatedVisibility it fills) and the rideshare cell's accessibility image, drawn at 16 dp.
 */
public final class AccessibilityImageLambda implements ThreeArgFunction {
    public final NearbyScheduleItemView view;
    public final MutableValue image;
    public final byte kind;

    public AccessibilityImageLambda(NearbyScheduleItemView view, MutableValue image, byte kind) {
        this.view = view;
        this.image = image;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object scope, Object composer, Object changed) {
        ImageViewModel current = view.getAccessibilityImage();
        if (current != null) {
            image.setValue(current);
        }
        ImageViewModel shown = (ImageViewModel) image.getValue();
        if (shown != null) {
            ImageViewModelComposeKt.ImageViewModelCompose(shown, SizeModifiers.size(ModifierCompanion.INSTANCE, 16.0F), null, null, false, null,
                    composer, 0, 60);
        }
        return Unit.INSTANCE;
    }
}
