package unnamed;

/** The physics world's current and previous step lengths. */
public final class StepSettings {
    public double deltaTime;
    public double inverseDeltaTime;
    public double previousDeltaTime;
    public double previousInverseDeltaTime;
    public double deltaTimeRatio;
}
