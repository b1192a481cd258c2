/*
 * Request selecting a resource by its ARN string. The companion invoke builds it from a
 * configuration block and leaves resourceArn null if the block never sets it.
 */
package aws.sdk.kotlin.services.fms.model

public class ListTagsForResourceRequest private constructor(builder: Builder) {
    public val resourceArn: String? = builder.resourceArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListTagsForResourceRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var resourceArn: String? = null

        internal fun build(): ListTagsForResourceRequest = ListTagsForResourceRequest(this)
    }
}
