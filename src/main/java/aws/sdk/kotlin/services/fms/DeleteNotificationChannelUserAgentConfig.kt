/*
 * Sets the user-agent middleware's static metadata to the package-level awsUserAgentMetadata value
 * on each call.
 */
package aws.sdk.kotlin.services.fms

import aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config

internal object DeleteNotificationChannelUserAgentConfig : (Config) -> kotlin.Unit {
    override fun invoke(config: Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
