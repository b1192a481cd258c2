/*
 * Pairs a policyId with a memberAccount for getComplianceDetail. GetComplianceDetailRequest { }
 * builds from a fresh Builder, and because build validates nothing, either field may reach the
 * client as null.
 */
package aws.sdk.kotlin.services.fms.model

public class GetComplianceDetailRequest private constructor(builder: Builder) {
    public val memberAccount: String? = builder.memberAccount
    public val policyId: String? = builder.policyId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetComplianceDetailRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var memberAccount: String? = null
        public var policyId: String? = null

        internal fun build(): GetComplianceDetailRequest = GetComplianceDetailRequest(this)
    }
}
