/*
 * Sets the user-agent middleware config's static metadata from the shared package-level
 * awsUserAgentMetadata value.
 */
package aws.sdk.kotlin.services.fms

import aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config

internal object GetComplianceDetailUserAgentConfig : (Config) -> kotlin.Unit {
    override fun invoke(config: Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
