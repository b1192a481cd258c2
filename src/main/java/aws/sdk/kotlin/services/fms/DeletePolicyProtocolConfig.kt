/*
 * Writes the service shape name and protocol version into the AWS JSON config passed to it.
 */
package aws.sdk.kotlin.services.fms

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol.Config

internal object DeletePolicyProtocolConfig : (Config) -> kotlin.Unit {
    override fun invoke(config: Config) {
        config.serviceShapeName = "AWSFMS_20180101"
        config.version = "1.1"
    }
}
