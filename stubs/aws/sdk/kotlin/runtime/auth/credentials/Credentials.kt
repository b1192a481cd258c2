// Replaces the runtime that the sources import: the credentials that requests are signed with.
package aws.sdk.kotlin.runtime.auth.credentials

public class Credentials(
    public val accessKeyId: String,
    public val secretAccessKey: String,
    public val sessionToken: String? = null,
)

public fun interface CredentialsProvider {
    public suspend fun getCredentials(): Credentials
}
