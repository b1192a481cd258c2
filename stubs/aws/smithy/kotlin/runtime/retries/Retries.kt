// Replaces the runtime that the sources import: when and how often a failed attempt is tried again.
package aws.smithy.kotlin.runtime.retries

import kotlinx.coroutines.delay

/** Decides which failures may be tried again. */
public interface RetryPolicy {
    public fun isRetryable(failure: Throwable): Boolean
}

/** Decides how often, and after what pause, a retryable failure is tried again. */
public interface RetryStrategy {
    public suspend fun <R> retry(policy: RetryPolicy, attempt: suspend () -> R): R
}

/** Up to [maxAttempts] attempts, the pause doubling from [baseDelayMillis] after each failure. */
public class StandardRetryStrategy(
    private val maxAttempts: Int = 3,
    private val baseDelayMillis: Long = 100,
) : RetryStrategy {
    override suspend fun <R> retry(policy: RetryPolicy, attempt: suspend () -> R): R {
        var pause = baseDelayMillis
        repeat(maxAttempts - 1) {
            try {
                return attempt()
            } catch (failure: Exception) {
                if (!policy.isRetryable(failure)) throw failure
            }
            // Plain doubling with no jitter, unlike the runtime's jittered backoff.
            delay(pause)
            pause *= 2
        }
        return attempt()
    }
}
