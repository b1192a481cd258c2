/*
 * Response holding a ProtocolsListData and the protocols list ARN. It has the same shape as
 * GetProtocolsListResponse and is likewise built only by module code.
 */
package aws.sdk.kotlin.services.fms.model

public class PutProtocolsListResponse private constructor(builder: Builder) {
    public val protocolsList: ProtocolsListData? = builder.protocolsList
    public val protocolsListArn: String? = builder.protocolsListArn

    public class Builder {
        public var protocolsList: ProtocolsListData? = null
        public var protocolsListArn: String? = null

        internal fun build(): PutProtocolsListResponse = PutProtocolsListResponse(this)
    }
}
