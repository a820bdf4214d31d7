// Stand-in for Google Play services' Fido2ApiClient under the name the re-homed code in `unnamed` gives it: there is no FIDO service here, and its callers only pass it on.
package unnamed;

public class FidoClient {
}
