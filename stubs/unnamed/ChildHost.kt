// Stand-in for androidx.compose.ui.node.TraversableNode under the name the recovered node classes in `unnamed` give
// it: a node that a traversal finds by its traverse key.
package unnamed

import androidx.compose.ui.node.TraversableNode

interface ChildHost : TraversableNode
