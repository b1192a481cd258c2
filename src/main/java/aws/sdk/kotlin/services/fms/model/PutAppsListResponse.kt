/*
 * Response holding an AppsListData value and the apps list ARN string. Both are nullable and are
 * set only through the Builder's internal build().
 */
package aws.sdk.kotlin.services.fms.model

public class PutAppsListResponse private constructor(builder: Builder) {
    public val appsList: AppsListData? = builder.appsList
    public val appsListArn: String? = builder.appsListArn

    public class Builder {
        public var appsList: AppsListData? = null
        public var appsListArn: String? = null

        internal fun build(): PutAppsListResponse = PutAppsListResponse(this)
    }
}
