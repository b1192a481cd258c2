/*
 * Copies the shared awsUserAgentMetadata into the user-agent middleware config as its static
 * metadata.
 */
package aws.sdk.kotlin.services.fms

import aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config

internal object DeleteAppsListUserAgentConfig : (Config) -> kotlin.Unit {
    override fun invoke(config: Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
