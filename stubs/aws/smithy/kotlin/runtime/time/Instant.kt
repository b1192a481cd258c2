// Replaces the runtime that the sources import: points in time and their wire formats.
package aws.smithy.kotlin.runtime.time

public typealias Instant = java.time.Instant

/**
 * Only epoch seconds; the runtime also has ISO_8601.
 */
public enum class TimestampFormat { EPOCH_SECONDS }
