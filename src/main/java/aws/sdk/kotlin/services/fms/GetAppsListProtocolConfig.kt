/*
 * Applied to the JSON protocol config, it assigns the fixed service shape name and version.
 */
package aws.sdk.kotlin.services.fms

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol.Config

internal object GetAppsListProtocolConfig : (Config) -> kotlin.Unit {
    override fun invoke(config: Config) {
        config.serviceShapeName = "AWSFMS_20180101"
        config.version = "1.1"
    }
}
