// Replaces the runtime that the sources import: the feature that runs an operation's attempts.
package aws.smithy.kotlin.runtime.http.middleware

import aws.smithy.kotlin.runtime.http.operation.FeatureFactory
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation
import aws.smithy.kotlin.runtime.retries.RetryPolicy
import aws.smithy.kotlin.runtime.retries.RetryStrategy

public class RetryFeature(private val config: Config) : aws.smithy.kotlin.runtime.http.operation.Feature {
    public class Config {
        public lateinit var strategy: RetryStrategy
        public lateinit var policy: RetryPolicy
    }

    public companion object Feature : FeatureFactory<Config> {
        override fun create(configure: Config.() -> Unit): RetryFeature = RetryFeature(Config().apply(configure))
    }

    override fun <I, O> install(operation: SdkHttpOperation<I, O>) {
        operation.retry = { attempt -> config.strategy.retry(config.policy, attempt) }
    }
}
