// Stand-in for the Intercom SDK's attachment preview state (m5.preview's PreviewUiState) under the name the recovered
// preview content in `unnamed` gives it: the files previewed. No preview opens under the host, so it holds none.
package unnamed

class PreviewUiState(@JvmField val items: List<Any?> = emptyList())
