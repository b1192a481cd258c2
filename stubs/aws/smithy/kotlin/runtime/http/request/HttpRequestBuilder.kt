// Replaces the runtime that the sources import: the request that an operation's steps build.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import java.net.URI

public class UrlBuilder {
    public var scheme: String = "https"
    public var host: String = ""
    public var port: Int = -1
    public var path: String = "/"

    /** The host as the Host header gives it, with the port when one is set. */
    public val hostHeader: String get() = if (port == -1) host else "$host:$port"

    public fun toUri(): URI = URI(scheme, null, host, port, path, null, null)
}

public class HttpRequestBuilder {
    public var method: HttpMethod = HttpMethod.POST
    public val url: UrlBuilder = UrlBuilder()
    public val headers: Headers = Headers()
    public var body: HttpBody = HttpBody.Empty
}

public fun HttpRequestBuilder.url(block: UrlBuilder.() -> Unit) {
    url.apply(block)
}
