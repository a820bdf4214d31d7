package unnamed;

/** Hears a tap on a map pin: the pin's view, whose pin model holds the placemark it stands for. */
public interface PinTapListener {
    void onResult(PinMarkerView pinMarker);
}
