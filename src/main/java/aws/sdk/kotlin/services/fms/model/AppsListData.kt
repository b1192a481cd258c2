/*
 * Apps list value: AppsListData { } applies the block to a new Builder and takes its four settings
 * into read-only properties. Fields left unset are null, and appsList holds the same List object
 * the builder held, not a copy.
 */
package aws.sdk.kotlin.services.fms.model

public class AppsListData private constructor(builder: Builder) {
    public val listId: String? = builder.listId
    public val listName: String? = builder.listName
    public val listUpdateToken: String? = builder.listUpdateToken
    public val appsList: List<App>? = builder.appsList

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AppsListData = Builder().apply(block).build()
    }

    public class Builder {
        public var listId: String? = null
        public var listName: String? = null
        public var listUpdateToken: String? = null
        public var appsList: List<App>? = null

        internal fun build(): AppsListData = AppsListData(this)
    }
}
