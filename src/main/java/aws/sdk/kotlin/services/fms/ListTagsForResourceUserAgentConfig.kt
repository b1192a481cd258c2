/*
 * Assigns awsUserAgentMetadata to the user-agent middleware config's static metadata, overwriting
 * any earlier value.
 */
package aws.sdk.kotlin.services.fms

import aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config

internal object ListTagsForResourceUserAgentConfig : (Config) -> kotlin.Unit {
    override fun invoke(config: Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
