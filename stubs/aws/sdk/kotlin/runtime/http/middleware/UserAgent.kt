// Replaces the runtime that the sources import: the feature that sets a request's user agent headers.
package aws.sdk.kotlin.runtime.http.middleware

import aws.sdk.kotlin.runtime.http.AwsUserAgentMetadata
import aws.smithy.kotlin.runtime.http.operation.FeatureFactory
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation

public class UserAgent(private val config: Config) : aws.smithy.kotlin.runtime.http.operation.Feature {
    public class Config {
        public lateinit var staticMetadata: AwsUserAgentMetadata
    }

    public companion object Feature : FeatureFactory<Config> {
        override fun create(configure: Config.() -> Unit): UserAgent = UserAgent(Config().apply(configure))
    }

    override fun <I, O> install(operation: SdkHttpOperation<I, O>) {
        operation.mutate.add { request ->
            request.headers["User-Agent"] = config.staticMetadata.userAgent
            request.headers["x-amz-user-agent"] = config.staticMetadata.xAmzUserAgent
        }
    }
}
