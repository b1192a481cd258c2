/*
 * Request for getProtectionStatus naming the policy by policyId. The companion invoke fills a
 * fresh Builder, and an unset policyId is passed on as null.
 */
package aws.sdk.kotlin.services.fms.model

public class GetProtectionStatusRequest private constructor(builder: Builder) {
    public val policyId: String? = builder.policyId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetProtectionStatusRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var policyId: String? = null

        internal fun build(): GetProtectionStatusRequest = GetProtectionStatusRequest(this)
    }
}
