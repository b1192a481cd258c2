/*
 * Request naming a resource by resourceArn and listing tag keys as plain strings rather than full
 * Tag pairs. It is built through the companion invoke's configuration block.
 */
package aws.sdk.kotlin.services.fms.model

public class UntagResourceRequest private constructor(builder: Builder) {
    public val resourceArn: String? = builder.resourceArn
    public val tagKeys: List<String>? = builder.tagKeys

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UntagResourceRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var resourceArn: String? = null
        public var tagKeys: List<String>? = null

        internal fun build(): UntagResourceRequest = UntagResourceRequest(this)
    }
}
