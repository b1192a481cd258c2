/*
 * Response listing policies as a nullable list of PolicySummary values taken from the Builder at
 * build time.
 */
package aws.sdk.kotlin.services.fms.model

public class ListPoliciesResponse private constructor(builder: Builder) {
    public val policyList: List<PolicySummary>? = builder.policyList

    public class Builder {
        public var policyList: List<PolicySummary>? = null

        internal fun build(): ListPoliciesResponse = ListPoliciesResponse(this)
    }
}
