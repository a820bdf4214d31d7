package unnamed;

/** Told the device's orientation as an angle about an axis. */
public interface OrientationListener {
    void setAngle(float angle, float[] axis);
}
