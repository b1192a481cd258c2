/*
 * Read-only response carrying one nullable data string, copied from its Builder when the internal
 * build() constructs it.
 */
package aws.sdk.kotlin.services.fms.model

public class GetProtectionStatusResponse private constructor(builder: Builder) {
    public val data: String? = builder.data

    public class Builder {
        public var data: String? = null

        internal fun build(): GetProtectionStatusResponse = GetProtectionStatusResponse(this)
    }
}
