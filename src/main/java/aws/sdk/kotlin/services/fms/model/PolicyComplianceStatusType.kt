package aws.sdk.kotlin.services.fms.model

/** Each constant's [value] on the wire is its name. */
public enum class PolicyComplianceStatusType {
    COMPLIANT, NON_COMPLIANT;

    public val value: String get() = name

    public companion object {
        /**
         * valueOf is exact and case-sensitive; an unknown string throws IllegalArgumentException.
         */
        public fun fromValue(value: String): PolicyComplianceStatusType = valueOf(value)
    }
}
