/*
 * Summary of one policy: ARN, id and name strings plus a SecurityServiceType value, any of which
 * may be null. ListPoliciesResponse returns a list of these, and the internal build() keeps
 * callers from constructing them.
 */
package aws.sdk.kotlin.services.fms.model

public class PolicySummary private constructor(builder: Builder) {
    public val policyArn: String? = builder.policyArn
    public val policyId: String? = builder.policyId
    public val policyName: String? = builder.policyName
    public val securityServiceType: SecurityServiceType? = builder.securityServiceType

    public class Builder {
        public var policyArn: String? = null
        public var policyId: String? = null
        public var policyName: String? = null
        public var securityServiceType: SecurityServiceType? = null

        internal fun build(): PolicySummary = PolicySummary(this)
    }
}
