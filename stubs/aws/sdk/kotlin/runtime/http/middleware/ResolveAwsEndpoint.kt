// Replaces the runtime that the sources import: the feature that points a request at its endpoint.
package aws.sdk.kotlin.runtime.http.middleware

import aws.sdk.kotlin.runtime.endpoint.AwsEndpointResolver
import aws.smithy.kotlin.runtime.http.operation.FeatureFactory
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation
import java.net.URI

public class ResolveAwsEndpoint(private val config: Config) : aws.smithy.kotlin.runtime.http.operation.Feature {
    public class Config {
        public var serviceId: String = ""
        public lateinit var resolver: AwsEndpointResolver
    }

    public companion object Feature : FeatureFactory<Config> {
        override fun create(configure: Config.() -> Unit): ResolveAwsEndpoint = ResolveAwsEndpoint(Config().apply(configure))
    }

    override fun <I, O> install(operation: SdkHttpOperation<I, O>) {
        operation.mutate.add { request ->
            val endpoint = URI(config.resolver.resolve(config.serviceId, operation.context.region))
            request.url.scheme = endpoint.scheme
            request.url.host = endpoint.host
            request.url.port = endpoint.port
        }
    }
}
