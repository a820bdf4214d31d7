// Stand-in for glance-appwidget's action protos and parameters under the names the re-homed
// lambdas in `unnamed` use: a widget action (WidgetActionProto) and its callback action
// (CallbackActionProto) with protobuf-lite's builders, the action's target (ActionTarget) and its
// parameters (ParameterSet, ParameterKey). A built message holds the values set on its builder.
package unnamed

import com.google.protobuf.ByteString

/** A protobuf-lite builder: copyOnWrite makes the instance its own before a change. */
open class GlanceProtoBuilder<M : GlanceProtoMessage<M>>(@JvmField var instance: M) {
    private var built = false

    fun copyOnWrite() {
        if (built) {
            instance = instance.copy()
            built = false
        }
    }

    fun build(): M {
        built = true
        return instance
    }
}

interface GlanceProtoMessage<M> {
    fun copy(): M
}

class CallbackActionProto : GlanceProtoMessage<CallbackActionProto> {
    @JvmField var callbackClass: String = ""
    @JvmField var actionId: String = ""
    @JvmField var parameters: ByteString = ByteString.EMPTY

    fun setCallbackClass(value: String) { callbackClass = value }
    fun setActionId(value: String) { actionId = value }
    fun setParameters(value: ByteString) { parameters = value }

    override fun copy() = CallbackActionProto().also {
        it.callbackClass = callbackClass
        it.actionId = actionId
        it.parameters = parameters
    }

    companion object {
        @JvmStatic
        fun newBuilder(): GlanceProtoBuilder<CallbackActionProto> = GlanceProtoBuilder(CallbackActionProto())
    }
}

class WidgetActionProto : GlanceProtoMessage<WidgetActionProto> {
    @JvmField var callbackAction: CallbackActionProto? = null

    fun setCallbackAction(value: CallbackActionProto) { callbackAction = value }

    override fun copy() = WidgetActionProto().also { it.callbackAction = callbackAction }
}

class WidgetActionBuilder : GlanceProtoBuilder<WidgetActionProto>(WidgetActionProto())

/** The target of a widget action: the id its callback is found by. */
class ActionTarget(@JvmField val actionId: String)

/** A key of an action parameter. */
class ParameterKey(@JvmField val name: String)

/** An action's parameters by key. */
open class ParameterSet(@JvmField val entries: Map<ParameterKey, Any?> = emptyMap())
