package sydeto.java.src;

/**
 * The GO live activity of a ride: its instruction, its background, and either a timebar or, when
 * there is none, a footer with the arrival and remaining times.
 */
public final class GOLiveActivity {
    private final GOLiveActivityInstruction instruction;
    private final Background background;
    private final Timebar timebar;
    private final GOLiveActivityFooter footer;

    public GOLiveActivity(GOLiveActivityInstruction instruction, Background background, Timebar timebar, GOLiveActivityFooter footer) {
        this.instruction = instruction;
        this.background = background;
        this.timebar = timebar;
        this.footer = footer;
    }

    public GOLiveActivityInstruction getInstruction() {
        return instruction;
    }

    public Background getBackground() {
        return background;
    }

    public Timebar getTimebar() {
        return timebar;
    }

    public GOLiveActivityFooter getFooter() {
        return footer;
    }
}
