/*
 * Summary of one protocols list: its ARN, id and name, plus the protocols themselves as a nullable
 * list of strings. ListProtocolsListsResponse carries these, and only module code can build one.
 */
package aws.sdk.kotlin.services.fms.model

public class ProtocolsListDataSummary private constructor(builder: Builder) {
    public val listArn: String? = builder.listArn
    public val listId: String? = builder.listId
    public val listName: String? = builder.listName
    public val protocolsList: List<String>? = builder.protocolsList

    public class Builder {
        public var listArn: String? = null
        public var listId: String? = null
        public var listName: String? = null
        public var protocolsList: List<String>? = null

        internal fun build(): ProtocolsListDataSummary = ProtocolsListDataSummary(this)
    }
}
