/*
 * Declares the operations of a camera request control, most of them returning a Deferred,
 * alongside a companion helper. The helper requestDefault calls requestWithPriority on the given
 * instance with Type.DEFAULT and CameraRequestDefaults.defaultOptionPriority.
 */
package unnamed

import androidx.camera.camera2.impl.UseCaseCameraRequestControl
import androidx.camera.core.impl.Config

public interface CameraRequestControl {

    public fun applyOptions(options: Collection<*>, force: Boolean): Deferred

    public fun close()

    public fun createRequest(
        request: CameraRequest,
        templateType: Map<*, *>,
    ): Deferred

    public fun prepare(): Deferred

    public fun refresh(): Deferred

    /**
     * Unlike the other request methods, this returns a List directly instead of a Deferred.
     */
    public fun issueCaptures(
        captures: List<*>,
        captureMode: Int,
        flashType: Int,
        flashMode: Int,
    ): List<*>

    public fun requestBatch(
        request: List<*>,
        type: UseCaseCameraRequestControl.Type,
    ): Deferred

    public fun requestWithPriority(
        request: Map<*, *>,
        type: UseCaseCameraRequestControl.Type,
        priority: Config.OptionPriority,
    ): Deferred

    public fun replaceWithPriority(
        request: Map<*, *>,
        type: UseCaseCameraRequestControl.Type,
        priority: Config.OptionPriority,
    ): Deferred

    public fun setTemplate(template: Int): Deferred

    /**
     * Because it is a suspend function, it can only be called from a coroutine or another suspend
     * function.
     */
    public suspend fun awaitResult(): Any?

    public companion object {
        // It adds no logic of its own and only fixes the type and priority arguments.
        public fun requestDefault(
            instance: CameraRequestControl,
            template: Map<*, *>,
        ): Deferred = instance.requestWithPriority(
            template,
            UseCaseCameraRequestControl.Type.DEFAULT,
            CameraRequestDefaults.defaultOptionPriority
        )
    }
}
