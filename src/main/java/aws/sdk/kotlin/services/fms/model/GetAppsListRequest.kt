/*
 * Selects an apps list by listId, with defaultList false unless set. The example passes
 * put.appsList?.listId, which is null when the put response lacked an id.
 */
package aws.sdk.kotlin.services.fms.model

public class GetAppsListRequest private constructor(builder: Builder) {
    public val defaultList: Boolean = builder.defaultList
    public val listId: String? = builder.listId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetAppsListRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var defaultList: Boolean = false
        public var listId: String? = null

        internal fun build(): GetAppsListRequest = GetAppsListRequest(this)
    }
}
