/*
 * Applied as a function to the JSON protocol config, overwriting its service shape name and
 * version.
 */
package aws.sdk.kotlin.services.fms

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol.Config

internal object DeleteAppsListProtocolConfig : (Config) -> kotlin.Unit {
    override fun invoke(config: Config) {
        config.serviceShapeName = "AWSFMS_20180101"
        config.version = "1.1"
    }
}
