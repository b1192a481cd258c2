/*
 * Sets the AWS JSON protocol's service shape name and version 1.1 on the config it receives.
 */
package aws.sdk.kotlin.services.fms

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol.Config

internal object DisassociateAdminAccountProtocolConfig : (Config) -> kotlin.Unit {
    override fun invoke(config: Config) {
        config.serviceShapeName = "AWSFMS_20180101"
        config.version = "1.1"
    }
}
