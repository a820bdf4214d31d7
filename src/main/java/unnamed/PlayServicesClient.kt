package unnamed

/** A client of a Google Play services API: whether it needs Play services, and from which version. */
interface PlayServicesClient {
    fun requiresGooglePlayServices(): Boolean

    fun getMinApkVersion(): Int
}
