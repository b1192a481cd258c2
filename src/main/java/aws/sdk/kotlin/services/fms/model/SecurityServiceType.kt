package aws.sdk.kotlin.services.fms.model

/** Each constant's [value] on the wire is its name. */
public enum class SecurityServiceType {
    WAF, WAFV2, SHIELD_ADVANCED, SECURITY_GROUPS_COMMON, SECURITY_GROUPS_CONTENT_AUDIT, SECURITY_GROUPS_USAGE_AUDIT, NETWORK_FIREWALL, DNS_FIREWALL;

    public val value: String get() = name

    public companion object {
        /**
         * Matches exact names via valueOf; any other string, including lowercase, throws
         * IllegalArgumentException.
         */
        public fun fromValue(value: String): SecurityServiceType = valueOf(value)
    }
}
