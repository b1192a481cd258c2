/*
 * Request carrying one AppsListData to store. The companion invoke runs the caller's block on a
 * new Builder and returns the built request.
 */
package aws.sdk.kotlin.services.fms.model

public class PutAppsListRequest private constructor(builder: Builder) {
    public val appsList: AppsListData? = builder.appsList

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PutAppsListRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var appsList: AppsListData? = null

        internal fun build(): PutAppsListRequest = PutAppsListRequest(this)
    }
}
