/*
 * Read-only evaluation figures, built only within this module because build is internal. Unset
 * values become a null status, false and 0, so a missing violatorCount reads as 0.
 */
package aws.sdk.kotlin.services.fms.model

public class EvaluationResult private constructor(builder: Builder) {
    public val complianceStatus: PolicyComplianceStatusType? = builder.complianceStatus
    public val evaluationLimitExceeded: Boolean = builder.evaluationLimitExceeded
    public val violatorCount: Long = builder.violatorCount

    public class Builder {
        public var complianceStatus: PolicyComplianceStatusType? = null
        public var evaluationLimitExceeded: Boolean = false
        public var violatorCount: Long = 0L

        internal fun build(): EvaluationResult = EvaluationResult(this)
    }
}
