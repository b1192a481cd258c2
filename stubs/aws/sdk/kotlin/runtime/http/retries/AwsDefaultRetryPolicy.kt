// Replaces the runtime that the sources import: which failures of a service call are tried again.
package aws.sdk.kotlin.runtime.http.retries

import aws.sdk.kotlin.runtime.AwsServiceException
import aws.smithy.kotlin.runtime.retries.RetryPolicy
import java.io.IOException

/** Throttling errors, 5xx responses and I/O failures are retried; other errors, 4xx among them, are not. */
public object AwsDefaultRetryPolicy : RetryPolicy {
    private val throttlingCodes = setOf(
        "Throttling", "ThrottlingException", "ThrottledException", "RequestThrottledException",
        "TooManyRequestsException", "RequestLimitExceeded", "SlowDown",
    )

    override fun isRetryable(failure: Throwable): Boolean = when (failure) {
        is AwsServiceException -> failure.sdkErrorMetadata.errorCode in throttlingCodes ||
            (failure.sdkErrorMetadata.protocolResponse?.status?.value ?: 0) in 500..599
        is IOException -> true
        else -> false
    }
}
