/*
 * Compliance status record keyed by member account and policy id, holding a nullable list of
 * EvaluationResult values. ListComplianceStatusResponse returns these in a list, and only module
 * code builds them.
 */
package aws.sdk.kotlin.services.fms.model

public class PolicyComplianceStatus private constructor(builder: Builder) {
    public val memberAccount: String? = builder.memberAccount
    public val policyId: String? = builder.policyId
    public val evaluationResults: List<EvaluationResult>? = builder.evaluationResults

    public class Builder {
        public var memberAccount: String? = null
        public var policyId: String? = null
        public var evaluationResults: List<EvaluationResult>? = null

        internal fun build(): PolicyComplianceStatus = PolicyComplianceStatus(this)
    }
}
