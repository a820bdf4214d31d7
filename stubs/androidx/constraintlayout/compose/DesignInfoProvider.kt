// Stand-in for androidx.constraintlayout.compose's DesignInfoProvider (obfuscated w23): what a
// layout reports to design tools through the "DesignInfoProvider" semantics property. Nothing here
// asks it for design info, so it carries no members.
package androidx.constraintlayout.compose

interface DesignInfoProvider
