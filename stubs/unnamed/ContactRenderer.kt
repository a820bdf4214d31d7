// Stand-in for the Intercom SDK's form-field renderer: the component a text field collects for, with
// its render type ("phone", "text", ...).
package unnamed

class ContactRenderer(@JvmField val component: Component) {
    class Component(@JvmField val renderType: String)
}
