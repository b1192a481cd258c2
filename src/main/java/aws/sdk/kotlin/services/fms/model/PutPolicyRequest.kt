/*
 * Request pairing a Policy with an optional list of Tag values. Build it with the companion
 * invoke, which configures a fresh Builder through the caller's block.
 */
package aws.sdk.kotlin.services.fms.model

public class PutPolicyRequest private constructor(builder: Builder) {
    public val policy: Policy? = builder.policy
    public val tagList: List<Tag>? = builder.tagList

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PutPolicyRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var policy: Policy? = null
        public var tagList: List<Tag>? = null

        internal fun build(): PutPolicyRequest = PutPolicyRequest(this)
    }
}
