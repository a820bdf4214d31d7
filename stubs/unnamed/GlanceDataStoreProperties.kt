// Stand-in for the delegated properties of glance's GlanceAppWidgetManager companion, under the name the
// re-homed code in `unnamed` reads them by: the one property its store delegate backs, named dataStore.
package unnamed

object GlanceDataStoreProperties {
    @JvmField
    val properties: Array<Any?> = arrayOf("dataStore")
}
