/*
 * Compliance detail for one member account and policy id, listing violators as ComplianceViolator
 * entries with a resource id and type. Only module code builds it, since build() is internal.
 */
package aws.sdk.kotlin.services.fms.model

public class PolicyComplianceDetail private constructor(builder: Builder) {
    public val memberAccount: String? = builder.memberAccount
    public val policyId: String? = builder.policyId
    public val violators: List<ComplianceViolator>? = builder.violators

    public class Builder {
        public var memberAccount: String? = null
        public var policyId: String? = null
        public var violators: List<ComplianceViolator>? = null

        internal fun build(): PolicyComplianceDetail = PolicyComplianceDetail(this)
    }
}
