/*
 * Request naming a policy by policyId. It is built only through the companion invoke, which
 * applies the caller's block to a new Builder.
 */
package aws.sdk.kotlin.services.fms.model

public class ListComplianceStatusRequest private constructor(builder: Builder) {
    public val policyId: String? = builder.policyId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListComplianceStatusRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var policyId: String? = null

        internal fun build(): ListComplianceStatusRequest = ListComplianceStatusRequest(this)
    }
}
