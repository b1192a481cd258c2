/*
 * Read-only pair of resource id and type, both null when unset. Only this module can build one,
 * because build is internal.
 */
package aws.sdk.kotlin.services.fms.model

public class ComplianceViolator private constructor(builder: Builder) {
    public val resourceId: String? = builder.resourceId
    public val resourceType: String? = builder.resourceType

    public class Builder {
        public var resourceId: String? = null
        public var resourceType: String? = null

        internal fun build(): ComplianceViolator = ComplianceViolator(this)
    }
}
