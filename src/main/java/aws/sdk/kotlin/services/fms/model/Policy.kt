/*
 * Policy definition combining id, name, update-token and resource-type strings with a nested
 * SecurityServicePolicyData for the service type and managed data. Callers assemble it through the
 * companion invoke, and PutPolicyRequest and PutPolicyResponse each hold one as their policy
 * field.
 */
package aws.sdk.kotlin.services.fms.model

public class Policy private constructor(builder: Builder) {
    public val policyId: String? = builder.policyId
    public val policyName: String? = builder.policyName
    public val policyUpdateToken: String? = builder.policyUpdateToken
    public val resourceType: String? = builder.resourceType
    public val securityServicePolicyData: SecurityServicePolicyData? = builder.securityServicePolicyData

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Policy = Builder().apply(block).build()
    }

    public class Builder {
        public var policyId: String? = null
        public var policyName: String? = null
        public var policyUpdateToken: String? = null
        public var resourceType: String? = null
        public var securityServicePolicyData: SecurityServicePolicyData? = null

        internal fun build(): Policy = Policy(this)
    }
}
