/*
 * Immutable value object made through its nested mutable Builder: the companion invoke runs a
 * configuration lambda on a fresh Builder, and build hands that Builder to the private
 * constructor, which reads each builder field once, so reassigning a builder field afterwards does
 * not change the built object. copy seeds a Builder from an existing instance, so the lambda only
 * overrides the fields it sets. equals, hashCode and toString all cover the same three properties.
 */
package aws.sdk.kotlin.services.fms.model

/**
 * Remediation action that will be applied.
 */
public class PossibleRemediationAction private constructor(builder: Builder) {
    /**
     * Description of remediation action.
     */
    public val description: kotlin.String? = builder.description

    /**
     * Indicates if the remediation action is default.
     */
    public val isDefaultAction: kotlin.Boolean = builder.isDefaultAction

    /**
     * A list of remediation actions in order.
     */
    public val orderedRemediationActions: List<aws.sdk.kotlin.services.fms.model.RemediationActionWithOrder>? = builder.orderedRemediationActions

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.fms.model.PossibleRemediationAction = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("PossibleRemediationAction(")
        append("description=$description,")
        append("isDefaultAction=$isDefaultAction,")
        append("orderedRemediationActions=$orderedRemediationActions)")
    }

    /**
     * Folds the fields in the same order equals compares them, using the 31 multiplier; a null
     * description or list adds 0, while the non-null Boolean always adds its own hash, so with
     * description null, isDefaultAction true and a null list the JVM result is 31 * (31 * 0 +
     * 1231) + 0 = 38161.
     */
    override fun hashCode(): kotlin.Int {
        var result = description?.hashCode() ?: 0
        result = 31 * result + (isDefaultAction.hashCode())
        result = 31 * result + (orderedRemediationActions?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // An exact class match is required rather than an is-check; the list is then compared with
        // List equality, element by element and in order.
        if (other == null || this::class != other::class) return false

        other as PossibleRemediationAction

        if (description != other.description) return false
        if (isDefaultAction != other.isDefaultAction) return false
        if (orderedRemediationActions != other.orderedRemediationActions) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.fms.model.PossibleRemediationAction = Builder(this).apply(block).build()

    /**
     * isDefaultAction starts as false here, so an object built without setting it reports false,
     * never null.
     */
    public class Builder {
        /**
         * Description of remediation action.
         */
        public var description: kotlin.String? = null

        /**
         * Indicates if the remediation action is default.
         */
        public var isDefaultAction: kotlin.Boolean = false

        /**
         * A list of remediation actions in order.
         */
        public var orderedRemediationActions: List<aws.sdk.kotlin.services.fms.model.RemediationActionWithOrder>? = null

        public constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.fms.model.PossibleRemediationAction) : this() {
            // The list reference itself is handed over, so the copy and the source share it.
            description = x.description
            isDefaultAction = x.isDefaultAction
            orderedRemediationActions = x.orderedRemediationActions
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.fms.model.PossibleRemediationAction = PossibleRemediationAction(this)
    }
}
