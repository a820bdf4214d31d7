package unnamed;

/**
 * The unlock code last answered for a vehicle: the code and the stop and route it was asked for,
 * as the unlock analytics report them.
 */
public final class UnlockCodeState {
    public final String code;
    public final String stopId;
    public final String routeId;

    public UnlockCodeState(String code, String stopId, String routeId) {
        this.code = code;
        this.stopId = stopId;
        this.routeId = routeId;
    }
}
