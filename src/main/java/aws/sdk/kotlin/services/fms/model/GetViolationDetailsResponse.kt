/*
 * Response holding a single nullable ViolationDetail, set on the Builder and copied once when the
 * module-internal build() runs.
 */
package aws.sdk.kotlin.services.fms.model

public class GetViolationDetailsResponse private constructor(builder: Builder) {
    public val violationDetail: ViolationDetail? = builder.violationDetail

    public class Builder {
        public var violationDetail: ViolationDetail? = null

        internal fun build(): GetViolationDetailsResponse = GetViolationDetailsResponse(this)
    }
}
