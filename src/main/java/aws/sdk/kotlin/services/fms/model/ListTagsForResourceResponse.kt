/*
 * Response carrying the resource's tags as a nullable list of Tag key and value pairs.
 */
package aws.sdk.kotlin.services.fms.model

public class ListTagsForResourceResponse private constructor(builder: Builder) {
    public val tagList: List<Tag>? = builder.tagList

    public class Builder {
        public var tagList: List<Tag>? = null

        internal fun build(): ListTagsForResourceResponse = ListTagsForResourceResponse(this)
    }
}
