/*
 * Contract that gives deferred enter and exit results for a camera request control, plus start and
 * end values.
 */
package unnamed;

public interface TransitionSpec {
    Deferred2 createEnter(CameraRequestControl control);

    Deferred2 createExit(CameraRequestControl control);

    float getEndValue();

    float getStartValue();
}
