/*
 * Immutable holder for one live-activity instruction: the constructor stores its seven arguments
 * by reference and each getter returns its field unchanged. No argument is checked, so a null
 * passed in comes straight back out of its getter. Without equals or hashCode overrides, two
 * instances compare by identity.
 */
package sydeto.java.src;

import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.model.cpp.ImageViewModel;
import com.calvalio.droid.shared.model.cpp.SmartString;

/**
 * The instruction of a GO live activity: the main instruction with the ones before and after it,
 * its image, the service names floating beside it, and the colour they are tinted with.
 */
public final class GOLiveActivityInstruction {
    private final SmartString mainInstruction;
    private final SmartString previousInstructionText;
    private final SmartString nextInstructionText;
    private final ImageViewModel image;
    private final FloatingServiceName floatingServiceName;
    private final FloatingServiceName nextInstructionFloatingServiceName;
    private final Colors tintColor;

    /**
     * Parameters follow field order. The three SmartString arguments share a type, as do the two
     * FloatingServiceName arguments, so swapping any of them still compiles and callers must keep
     * the order.
     */
    public GOLiveActivityInstruction(SmartString mainInstruction, SmartString previousInstructionText, SmartString nextInstructionText, ImageViewModel image, FloatingServiceName floatingServiceName, FloatingServiceName nextInstructionFloatingServiceName, Colors tintColor) {
        this.mainInstruction = mainInstruction;
        this.previousInstructionText = previousInstructionText;
        this.nextInstructionText = nextInstructionText;
        this.image = image;
        this.floatingServiceName = floatingServiceName;
        this.nextInstructionFloatingServiceName = nextInstructionFloatingServiceName;
        this.tintColor = tintColor;
    }

    public SmartString getMainInstruction() {
        return mainInstruction;
    }

    public SmartString getPreviousInstructionText() {
        return previousInstructionText;
    }

    public SmartString getNextInstructionText() {
        return nextInstructionText;
    }

    public ImageViewModel getImage() {
        return image;
    }

    public FloatingServiceName getFloatingServiceName() {
        return floatingServiceName;
    }

    public FloatingServiceName getNextInstructionFloatingServiceName() {
        return nextInstructionFloatingServiceName;
    }

    public Colors getTintColor() {
        return tintColor;
    }
}
