/*
 * Assigns the package-level awsUserAgentMetadata as the static metadata of the user-agent
 * middleware config.
 */
package aws.sdk.kotlin.services.fms

import aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config

internal object AssociateAdminAccountUserAgentConfig : (Config) -> kotlin.Unit {
    override fun invoke(config: Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
