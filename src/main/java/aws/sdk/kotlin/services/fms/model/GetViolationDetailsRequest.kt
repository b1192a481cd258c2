/*
 * Request identifying one violation by member account, policy id, resource id and resource type,
 * all nullable strings copied from the Builder.
 */
package aws.sdk.kotlin.services.fms.model

public class GetViolationDetailsRequest private constructor(builder: Builder) {
    public val memberAccount: String? = builder.memberAccount
    public val policyId: String? = builder.policyId
    public val resourceId: String? = builder.resourceId
    public val resourceType: String? = builder.resourceType

    public companion object {
        /**
         * Creates a Builder, runs the caller's block on it, then builds. Any property the block
         * leaves untouched stays null, since nothing here validates the fields.
         */
        public operator fun invoke(block: Builder.() -> Unit): GetViolationDetailsRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var memberAccount: String? = null
        public var policyId: String? = null
        public var resourceId: String? = null
        public var resourceType: String? = null

        internal fun build(): GetViolationDetailsRequest = GetViolationDetailsRequest(this)
    }
}
