// Stand-in for privacysandbox ads' AdSelectionManagerImplCommon.Ext10Impl.Companion under the flat name the recovered code uses; no ad selection runs here.
package androidx.privacysandbox.ads.adservices.adselection;

public final class AdSelectionManagerImplCommon$Ext10Impl$Companion {
}
