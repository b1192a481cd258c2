/*
 * Applied to the user-agent config, it replaces static metadata with the package-level
 * awsUserAgentMetadata.
 */
package aws.sdk.kotlin.services.fms

import aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config

internal object DeleteProtocolsListUserAgentConfig : (Config) -> kotlin.Unit {
    override fun invoke(config: Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
