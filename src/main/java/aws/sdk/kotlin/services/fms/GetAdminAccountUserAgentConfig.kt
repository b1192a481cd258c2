/*
 * Gives the user-agent middleware config the package-level awsUserAgentMetadata as its static
 * metadata value.
 */
package aws.sdk.kotlin.services.fms

import aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config

internal object GetAdminAccountUserAgentConfig : (Config) -> kotlin.Unit {
    override fun invoke(config: Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
