// Stand-in for servicename.ServiceNameColor, the service-name colour message of the app's protocol
// models, which no served package holds. Only the colours ServiceName.withServiceNameColor reads.
package servicename

class ServiceNameColor(
    val primaryColor: Int,
    val secondaryColor: Int,
    val boxedTextColor: Int?,
)
