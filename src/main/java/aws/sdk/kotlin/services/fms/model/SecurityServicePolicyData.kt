/*
 * Pairs a SecurityServiceType value with a managedServiceData string, both nullable; Policy nests
 * one of these. Callers build it through the companion invoke, which applies their block to a new
 * Builder.
 */
package aws.sdk.kotlin.services.fms.model

public class SecurityServicePolicyData private constructor(builder: Builder) {
    public val type: SecurityServiceType? = builder.type
    public val managedServiceData: String? = builder.managedServiceData

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SecurityServicePolicyData = Builder().apply(block).build()
    }

    public class Builder {
        public var type: SecurityServiceType? = null
        public var managedServiceData: String? = null

        internal fun build(): SecurityServicePolicyData = SecurityServicePolicyData(this)
    }
}
