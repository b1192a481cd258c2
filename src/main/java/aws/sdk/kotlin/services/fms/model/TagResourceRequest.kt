/*
 * Request holding a list of Tag pairs and the resource named by resourceArn. The companion invoke
 * applies the caller's block to a fresh Builder, and any field left unset stays null.
 */
package aws.sdk.kotlin.services.fms.model

public class TagResourceRequest private constructor(builder: Builder) {
    public val resourceArn: String? = builder.resourceArn
    public val tagList: List<Tag>? = builder.tagList

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): TagResourceRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var resourceArn: String? = null
        public var tagList: List<Tag>? = null

        internal fun build(): TagResourceRequest = TagResourceRequest(this)
    }
}
