/*
 * Request naming one protocols list by listId; callers create it through the companion invoke,
 * which applies a configuration block to a fresh Builder.
 */
package aws.sdk.kotlin.services.fms.model

public class GetProtocolsListRequest private constructor(builder: Builder) {
    public val listId: String? = builder.listId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetProtocolsListRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var listId: String? = null

        internal fun build(): GetProtocolsListRequest = GetProtocolsListRequest(this)
    }
}
