/*
 * As a (Config) -> Unit, sets the JSON protocol config's service shape name and version "1.1".
 */
package aws.sdk.kotlin.services.fms

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol.Config

internal object ListAppsListsProtocolConfig : (Config) -> kotlin.Unit {
    override fun invoke(config: Config) {
        config.serviceShapeName = "AWSFMS_20180101"
        config.version = "1.1"
    }
}
