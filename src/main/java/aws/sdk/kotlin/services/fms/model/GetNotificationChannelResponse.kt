/*
 * Holds the snsRoleName and snsTopicArn read back by getNotificationChannel, each null unless set
 * on the builder. Instances come only from the internal build.
 */
package aws.sdk.kotlin.services.fms.model

public class GetNotificationChannelResponse private constructor(builder: Builder) {
    public val snsRoleName: String? = builder.snsRoleName
    public val snsTopicArn: String? = builder.snsTopicArn

    public class Builder {
        public var snsRoleName: String? = null
        public var snsTopicArn: String? = null

        internal fun build(): GetNotificationChannelResponse = GetNotificationChannelResponse(this)
    }
}
