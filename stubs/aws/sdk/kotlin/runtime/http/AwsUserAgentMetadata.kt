// Replaces the runtime that the sources import: the user agent that names the client, its API and platform.
package aws.sdk.kotlin.runtime.http

public class ApiMetadata(public val serviceId: String, public val version: String)

public class AwsUserAgentMetadata(private val api: ApiMetadata, private val os: String, private val kotlinVersion: String) {
    public val userAgent: String get() = "aws-sdk-kotlin api/${api.serviceId.lowercase()}#${api.version}"
    public val xAmzUserAgent: String get() = "$userAgent os/$os lang/kotlin#$kotlinVersion"

    public companion object {
        public fun fromEnvironment(api: ApiMetadata): AwsUserAgentMetadata =
            AwsUserAgentMetadata(api, System.getProperty("os.name").lowercase().replace(' ', '-'), KotlinVersion.CURRENT.toString())
    }
}
