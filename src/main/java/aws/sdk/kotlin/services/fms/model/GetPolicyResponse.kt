/*
 * Nullable Policy and its ARN as getPolicy returns them. build is internal, so callers cannot
 * create one themselves.
 */
package aws.sdk.kotlin.services.fms.model

public class GetPolicyResponse private constructor(builder: Builder) {
    public val policy: Policy? = builder.policy
    public val policyArn: String? = builder.policyArn

    public class Builder {
        public var policy: Policy? = null
        public var policyArn: String? = null

        internal fun build(): GetPolicyResponse = GetPolicyResponse(this)
    }
}
