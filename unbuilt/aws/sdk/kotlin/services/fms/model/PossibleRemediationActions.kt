/*
 * Immutable value object made through its nested Builder: invoke configures a fresh Builder and
 * build passes it to the private constructor, while copy starts from a Builder seeded with the
 * current values. Both properties are nullable and default to null, and equals, hashCode and
 * toString all cover both of them.
 */
package aws.sdk.kotlin.services.fms.model

/**
 * Remediation action that will be applied.
 */
public class PossibleRemediationActions private constructor(builder: Builder) {
    /**
     * List of available remediation actions.
     */
    public val actions: List<aws.sdk.kotlin.services.fms.model.PossibleRemediationAction>? = builder.actions

    /**
     * Description of the remediation action.
     */
    public val description: kotlin.String? = builder.description

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.fms.model.PossibleRemediationActions = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("PossibleRemediationActions(")
        append("actions=$actions,")
        append("description=$description)")
    }

    /**
     * Combines actions and then description with the 31 multiplier, treating null as 0, so an
     * object with neither field set hashes to 31 * 0 + 0 = 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = actions?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        return result
    }

    /**
     * Requires the exact same class; actions is compared with List equality, so element order
     * matters.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PossibleRemediationActions

        if (actions != other.actions) return false
        if (description != other.description) return false

        return true
    }

    /**
     * The default empty lambda makes copy() return an equal, separate instance.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.fms.model.PossibleRemediationActions = Builder(this).apply(block).build()

    public class Builder {
        /**
         * List of available remediation actions.
         */
        public var actions: List<aws.sdk.kotlin.services.fms.model.PossibleRemediationAction>? = null

        /**
         * Description of the remediation action.
         */
        public var description: kotlin.String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.fms.model.PossibleRemediationActions) : this() {
            // The actions list reference is reused, not duplicated.
            actions = x.actions
            description = x.description
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.fms.model.PossibleRemediationActions = PossibleRemediationActions(this)
    }
}
