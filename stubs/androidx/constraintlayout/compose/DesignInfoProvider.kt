// Stand-in for androidx.constraintlayout.compose's DesignInfoProvider (obfuscated w23): what a
// layout reports to design tools through the "DesignInfoProvider" semantics property (designInfoProvider). Nothing here
// asks it for design info, so it carries no members.
package androidx.constraintlayout.compose

interface DesignInfoProvider

/** The layout's design info provider, kept under the "DesignInfoProvider" semantics property. */
var androidx.compose.ui.semantics.SemanticsPropertyReceiver.designInfoProvider: DesignInfoProvider
    get() = properties["DesignInfoProvider"] as DesignInfoProvider
    set(value) {
        properties["DesignInfoProvider"] = value
    }
