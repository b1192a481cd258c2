/*
 * Request carrying one ProtocolsListData to store. The companion invoke applies the caller's
 * configuration block to a new Builder and builds it, leaving protocolsList null if unset.
 */
package aws.sdk.kotlin.services.fms.model

public class PutProtocolsListRequest private constructor(builder: Builder) {
    public val protocolsList: ProtocolsListData? = builder.protocolsList

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PutProtocolsListRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var protocolsList: ProtocolsListData? = null

        internal fun build(): PutProtocolsListRequest = PutProtocolsListRequest(this)
    }
}
