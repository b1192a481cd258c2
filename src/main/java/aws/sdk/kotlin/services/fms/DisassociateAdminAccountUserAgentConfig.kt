/*
 * Assigns awsUserAgentMetadata as static metadata on the user-agent middleware config passed to
 * this function.
 */
package aws.sdk.kotlin.services.fms

import aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config

internal object DisassociateAdminAccountUserAgentConfig : (Config) -> kotlin.Unit {
    override fun invoke(config: Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
