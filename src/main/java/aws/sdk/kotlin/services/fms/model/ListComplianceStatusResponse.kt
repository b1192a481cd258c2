/*
 * Response holding a nullable list of PolicyComplianceStatus entries, each carrying its own member
 * account, policy id and evaluation results.
 */
package aws.sdk.kotlin.services.fms.model

public class ListComplianceStatusResponse private constructor(builder: Builder) {
    public val policyComplianceStatusList: List<PolicyComplianceStatus>? = builder.policyComplianceStatusList

    public class Builder {
        public var policyComplianceStatusList: List<PolicyComplianceStatus>? = null

        internal fun build(): ListComplianceStatusResponse = ListComplianceStatusResponse(this)
    }
}
