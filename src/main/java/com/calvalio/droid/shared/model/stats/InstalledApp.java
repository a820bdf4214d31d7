/*
 * Lists other apps by display label and Android package name so the app can check whether each one
 * is present on the device. The instance check delegates to the static one, which asks the package
 * manager for a launch intent.
 */
package com.calvalio.droid.shared.model.stats;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public enum InstalledApp {
    Bcycle("Bcycle", "com.bcycle"),
    Bird("Bird", "co.bird.android"),
    Communauto("Communauto", "com.communauto.reservauto"),
    Heetch("Heetch", "com.heetch"),
    Lime("Lime", "com.limebike"),
    Lyft("Lyft", "me.lyft.android"),
    OlaCabs("Ola Cabs", "com.olacabs.customer"),
    Riide("Riide", "uk.riide"),
    Spin("Spin", "pm.spin"),
    Uber("Uber", "com.ubercab"),
    Via("Via", "via.rider"),
    Curb("Curb", "com.ridecharge.android.taximagic"),
    Free2Move("Free2Move", "com.free2move.app"),
    STOlademande("STO à la demande", "io.padam.android_customer.STOALaDemande"),
    Neuron("Neuron", "com.hhyu.neuron"),
    PaceOnDemand("Pace On Demand", "com.demandtrans.kyyti.paceondemand"),
    MassDOTBusPlus("MassDOT BusPlus", "co.bytemark.massdot"),
    Revel("Revel", "com.reveltransit"),
    Pantonium("Pantonium", "com.pantonium.odtrider"),
    KCATAIrisOnDemand("KCATA Iris On Demand", "com.rideco.kcata"),
    CapMetroApp("CapMetro App", "co.bytemark.cmta.connect"),
    tixiPASS("tixiPASS", "fr.airweb.tixipass"),
    GoogleWallet("Google Wallet", "com.google.android.apps.walletnfcrel"),
    SamsungWallet("Samsung Wallet", "com.samsung.android.spay"),
    UmoMobility("Umo Mobility", "com.cubic.ctp.app"),
    FutureCard("FutureCard", "green.future.futurescore"),
    Leo("Leo", "com.vulog.leo"),
    AzalysTicket("Azalys Ticket", "fr.airweb.blois"),
    AzalysTAD("Azalys TAD", "com.viacitis.voyageur.blois");

    /**
     * Display label, separate from the constant's own name(); it may hold spaces or accents that
     * the constant name lacks.
     */
    private final String name;
    private final String packageName;

    InstalledApp(String name, String packageName) {
        this.name = name;
        this.packageName = packageName;
    }

    /**
     * Returns false when the context has no package manager or the package name is null or empty.
     * Otherwise it returns true only if a launch intent exists, so a package installed without a
     * launcher entry counts as absent.
     */
    public static boolean isInstalled(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        return packageManager != null && !TextUtils.isEmpty(packageName) && packageManager.getLaunchIntentForPackage(packageName) != null;
    }

    public String getName() {
        return this.name;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public boolean isInstalled(Context context) {
        return isInstalled(context, this.packageName);
    }
}
