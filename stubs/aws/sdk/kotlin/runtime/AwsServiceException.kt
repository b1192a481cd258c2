// Replaces the runtime that the sources import: the base of a service's exceptions, with the error's metadata.
package aws.sdk.kotlin.runtime

import aws.smithy.kotlin.runtime.http.response.HttpResponse

public open class AwsServiceException(message: String?, cause: Throwable?) : RuntimeException(message, cause) {
    public val sdkErrorMetadata: AwsErrorMetadata = AwsErrorMetadata()
}

public class AwsErrorMetadata {
    public var errorCode: String? = null
    public var requestId: String? = null
    public var protocolResponse: HttpResponse? = null
}
