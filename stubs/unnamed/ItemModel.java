// Stand-in for an item of Intercom's list rows under the name the recovered code gives it (ComposableContentLambda
// kind 3 and DispatchLambda2 mode 0 hand it to the row composables). No messenger runs here, so nothing reads it.
package unnamed;

public final class ItemModel {
}
