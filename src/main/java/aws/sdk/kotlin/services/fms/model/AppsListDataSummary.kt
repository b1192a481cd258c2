/*
 * Read-only summary of an apps list's ARN, id and name. It has no companion factory and build is
 * internal, so only this module creates instances.
 */
package aws.sdk.kotlin.services.fms.model

public class AppsListDataSummary private constructor(builder: Builder) {
    public val listArn: String? = builder.listArn
    public val listId: String? = builder.listId
    public val listName: String? = builder.listName

    public class Builder {
        public var listArn: String? = null
        public var listId: String? = null
        public var listName: String? = null

        internal fun build(): AppsListDataSummary = AppsListDataSummary(this)
    }
}
