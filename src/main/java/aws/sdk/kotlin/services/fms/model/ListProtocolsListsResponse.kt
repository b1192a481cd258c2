/*
 * Response carrying a nullable list of ProtocolsListDataSummary items. Each item holds an ARN, id,
 * name and a list of protocol strings.
 */
package aws.sdk.kotlin.services.fms.model

public class ListProtocolsListsResponse private constructor(builder: Builder) {
    public val protocolsLists: List<ProtocolsListDataSummary>? = builder.protocolsLists

    public class Builder {
        public var protocolsLists: List<ProtocolsListDataSummary>? = null

        internal fun build(): ListProtocolsListsResponse = ListProtocolsListsResponse(this)
    }
}
