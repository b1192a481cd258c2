// Replaces the runtime that the sources import: where a service's requests in a region go.
package aws.sdk.kotlin.runtime.endpoint

/** Gives the endpoint URL, such as `https://host:port`, of a service id in a region. */
public fun interface AwsEndpointResolver {
    public suspend fun resolve(service: String, region: String): String
}
