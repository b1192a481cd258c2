/*
 * Response wrapping a nullable list of AppsListDataSummary entries; a null list and an empty one
 * are kept distinct.
 */
package aws.sdk.kotlin.services.fms.model

public class ListAppsListsResponse private constructor(builder: Builder) {
    public val appsLists: List<AppsListDataSummary>? = builder.appsLists

    public class Builder {
        public var appsLists: List<AppsListDataSummary>? = null

        internal fun build(): ListAppsListsResponse = ListAppsListsResponse(this)
    }
}
