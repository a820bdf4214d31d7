// Stand-in for glance-appwidget's session state protos under the names the re-homed lambdas in
// `unnamed` use: the state message of a widget session (WidgetStateMessage, built through
// WidgetStateBuilder) lists, per composable class, the label (ClassLabelEntry) or the saved
// arguments (ClassBundleEntry) it was given. A built message holds the values set on its builder.
package unnamed

import com.google.protobuf.ByteString

class ClassLabelEntry : GlanceProtoMessage<ClassLabelEntry> {
    @JvmField var className: String? = null
    @JvmField var index: Int = 0
    @JvmField var label: String = ""

    fun setClassName(value: String?) { className = value }
    fun setIndex(value: Int) { index = value }
    fun setLabel(value: String) { label = value }

    override fun copy() = ClassLabelEntry().also {
        it.className = className
        it.index = index
        it.label = label
    }

    companion object {
        @JvmStatic
        fun newBuilder(): GlanceProtoBuilder<ClassLabelEntry> = GlanceProtoBuilder(ClassLabelEntry())
    }
}

class ClassBundleEntry : GlanceProtoMessage<ClassBundleEntry> {
    @JvmField var className: String? = null
    @JvmField var index: Int = 0
    @JvmField var data: ByteString = ByteString.EMPTY

    fun setClassName(value: String?) { className = value }
    fun setIndex(value: Int) { index = value }
    fun setData(value: ByteString) { data = value }

    override fun copy() = ClassBundleEntry().also {
        it.className = className
        it.index = index
        it.data = data
    }

    companion object {
        @JvmStatic
        fun newBuilder(): GlanceProtoBuilder<ClassBundleEntry> = GlanceProtoBuilder(ClassBundleEntry())
    }
}

class WidgetStateMessage : GlanceProtoMessage<WidgetStateMessage> {
    @JvmField val widgets: MutableList<ClassLabelEntry> = ArrayList()
    @JvmField val bundles: MutableList<ClassBundleEntry> = ArrayList()

    fun addWidget(value: ClassLabelEntry) { widgets.add(value) }
    fun addBundle(value: ClassBundleEntry) { bundles.add(value) }

    override fun copy() = WidgetStateMessage().also {
        it.widgets.addAll(widgets)
        it.bundles.addAll(bundles)
    }
}

class WidgetStateBuilder : GlanceProtoBuilder<WidgetStateMessage>(WidgetStateMessage())

/** A glance state proto's entry message (EntryProto), set whole on its state (StateProto.setEntry); it carries no fields the code reads. */
class EntryProto : GlanceProtoMessage<EntryProto> {
    override fun copy() = EntryProto()

    companion object {
        @JvmStatic
        fun newBuilder(): GlanceProtoBuilder<EntryProto> = GlanceProtoBuilder(EntryProto())
    }
}

/** The state message whose entry DefaultOptions kind 0 sets. */
class StateProto : GlanceProtoMessage<StateProto> {
    @JvmField var entry: EntryProto? = null

    fun setEntry(value: EntryProto) { entry = value }

    override fun copy() = StateProto().also { it.entry = entry }
}

class StateProtoBuilder : GlanceProtoBuilder<StateProto>(StateProto())
