package aws.sdk.kotlin.services.fms.model

/**
 * An AWS Firewall Manager structure that contains information about an Network Firewall protocols list.
 */
public class ProtocolsListData private constructor(builder: Builder) {
    /**
     * The time that the Network Firewall protocols list was created.
     */
    public val createTime: aws.smithy.kotlin.runtime.time.Instant? = builder.createTime

    /**
     * The time that the Network Firewall protocols list was updated.
     */
    public val lastUpdateTime: aws.smithy.kotlin.runtime.time.Instant? = builder.lastUpdateTime

    /**
     * The ID of the Network Firewall protocols list.
     */
    public val listId: kotlin.String? = builder.listId

    /**
     * The name of the Network Firewall protocols list.
     */
    public val listName: kotlin.String? = builder.listName

    /**
     * An updateToken that you can use to ensure the list hasn't changed while you are updating it.
     */
    public val listUpdateToken: kotlin.String? = builder.listUpdateToken

    /**
     * An array of strings, the protocols previously defined in the Network Firewall protocols list. The strings are
     * defined in the protocol keys in the
     * [AWS Network Firewall Protocol Numbers](https://www.iana.org/assignments/protocol-numbers/protocol-numbers.xhtml)
     * Internet Assigned Numbers Authority (IANA) list.
     */
    public val previousProtocolsList: Map<kotlin.String, List<kotlin.String>>? = builder.previousProtocolsList

    /**
     * An array of strings, the protocols defined in the Network Firewall protocols list. The strings are defined in
     * the protocol keys in the
     * [AWS Network Firewall Protocol Numbers](https://www.iana.org/assignments/protocol-numbers/protocol-numbers.xhtml)
     * Internet Assigned Numbers Authority (IANA) list.
     */
    public val protocolsList: List<kotlin.String>? = builder.protocolsList

    public companion object {
        /**
         * Every builder field defaults to null, so an empty block yields an instance with all
         * seven fields null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.fms.model.ProtocolsListData = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ProtocolsListData(")
        append("createTime=$createTime,")
        append("lastUpdateTime=$lastUpdateTime,")
        append("listId=$listId,")
        append("listName=$listName,")
        append("listUpdateToken=$listUpdateToken,")
        append("previousProtocolsList=$previousProtocolsList,")
        append("protocolsList=$protocolsList)")
    }

    /**
     * Covers the same seven fields as equals; adding a field to one without the other breaks
     * hash-based collections. Each null contributes 0, so an all-null instance hashes to 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = createTime?.hashCode() ?: 0
        result = 31 * result + (lastUpdateTime?.hashCode() ?: 0)
        result = 31 * result + (listId?.hashCode() ?: 0)
        result = 31 * result + (listName?.hashCode() ?: 0)
        result = 31 * result + (listUpdateToken?.hashCode() ?: 0)
        result = 31 * result + (previousProtocolsList?.hashCode() ?: 0)
        result = 31 * result + (protocolsList?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ProtocolsListData

        if (createTime != other.createTime) return false
        if (lastUpdateTime != other.lastUpdateTime) return false
        if (listId != other.listId) return false
        if (listName != other.listName) return false
        if (listUpdateToken != other.listUpdateToken) return false
        // Map equality compares keys and their lists by content, so entry order does not matter.
        if (previousProtocolsList != other.previousProtocolsList) return false
        if (protocolsList != other.protocolsList) return false

        return true
    }

    /**
     * The new instance shares the same map and list objects as this one, since the builder
     * constructor assigns references.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.fms.model.ProtocolsListData = Builder(this).apply(block).build()

    public class Builder {
        /**
         * The time that the Network Firewall protocols list was created.
         */
        public var createTime: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The time that the Network Firewall protocols list was updated.
         */
        public var lastUpdateTime: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The ID of the Network Firewall protocols list.
         */
        public var listId: kotlin.String? = null

        /**
         * The name of the Network Firewall protocols list.
         */
        public var listName: kotlin.String? = null

        /**
         * An updateToken that you can use to ensure the list hasn't changed while you are updating it.
         */
        public var listUpdateToken: kotlin.String? = null

        /**
         * An array of strings, the protocols previously defined in the Network Firewall protocols list. The strings are
         * defined in the protocol keys in the
         * [AWS Network Firewall Protocol Numbers](https://www.iana.org/assignments/protocol-numbers/protocol-numbers.xhtml)
         * Internet Assigned Numbers Authority (IANA) list.
         */
        public var previousProtocolsList: Map<kotlin.String, List<kotlin.String>>? = null

        /**
         * An array of strings, the protocols defined in the Network Firewall protocols list. The strings are defined in
         * the protocol keys in the
         * [AWS Network Firewall Protocol Numbers](https://www.iana.org/assignments/protocol-numbers/protocol-numbers.xhtml)
         * Internet Assigned Numbers Authority (IANA) list.
         */
        public var protocolsList: List<kotlin.String>? = null

        public constructor()

        // Field-for-field transfer used by copy; a field missed here would silently reset to null
        // in every copy.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.fms.model.ProtocolsListData) : this() {
            createTime = x.createTime
            lastUpdateTime = x.lastUpdateTime
            listId = x.listId
            listName = x.listName
            listUpdateToken = x.listUpdateToken
            previousProtocolsList = x.previousProtocolsList
            protocolsList = x.protocolsList
        }

        // PublishedApi lets the inline copy call this internal function from caller code.
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.fms.model.ProtocolsListData = ProtocolsListData(this)
    }
}
