/*
 * Violation detail for one resource: its id, type and description strings, any of which may be
 * null. GetViolationDetailsResponse carries one, and build() is internal to the module.
 */
package aws.sdk.kotlin.services.fms.model

public class ViolationDetail private constructor(builder: Builder) {
    public val resourceId: String? = builder.resourceId
    public val resourceType: String? = builder.resourceType
    public val resourceDescription: String? = builder.resourceDescription

    public class Builder {
        public var resourceId: String? = null
        public var resourceType: String? = null
        public var resourceDescription: String? = null

        internal fun build(): ViolationDetail = ViolationDetail(this)
    }
}
