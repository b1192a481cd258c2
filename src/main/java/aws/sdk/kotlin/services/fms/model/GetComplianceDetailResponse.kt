/*
 * Wraps one nullable PolicyComplianceDetail returned by getComplianceDetail. Only code inside this
 * module can construct it.
 */
package aws.sdk.kotlin.services.fms.model

public class GetComplianceDetailResponse private constructor(builder: Builder) {
    public val policyComplianceDetail: PolicyComplianceDetail? = builder.policyComplianceDetail

    public class Builder {
        public var policyComplianceDetail: PolicyComplianceDetail? = null

        internal fun build(): GetComplianceDetailResponse = GetComplianceDetailResponse(this)
    }
}
