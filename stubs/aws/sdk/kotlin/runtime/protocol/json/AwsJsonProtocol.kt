// Replaces the runtime that the sources import: the feature that sets the AWS JSON protocol's headers.
package aws.sdk.kotlin.runtime.protocol.json

import aws.smithy.kotlin.runtime.http.operation.FeatureFactory
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation

public class AwsJsonProtocol(private val config: Config) : aws.smithy.kotlin.runtime.http.operation.Feature {
    public class Config {
        public var serviceShapeName: String = ""
        public var version: String = ""
    }

    public companion object Feature : FeatureFactory<Config> {
        override fun create(configure: Config.() -> Unit): AwsJsonProtocol = AwsJsonProtocol(Config().apply(configure))
    }

    override fun <I, O> install(operation: SdkHttpOperation<I, O>) {
        operation.mutate.add { request ->
            request.headers["X-Amz-Target"] = "${config.serviceShapeName}.${operation.context.operationName}"
            request.headers.setMissing("Content-Type", "application/x-amz-json-${config.version}")
        }
    }
}
