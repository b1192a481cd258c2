/*
 * Request naming an SNS topic by ARN and an SNS role name, both nullable strings. The companion
 * invoke applies the caller's block to a fresh Builder, and any property left unset stays null in
 * the built request.
 */
package aws.sdk.kotlin.services.fms.model

public class PutNotificationChannelRequest private constructor(builder: Builder) {
    public val snsRoleName: String? = builder.snsRoleName
    public val snsTopicArn: String? = builder.snsTopicArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PutNotificationChannelRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var snsRoleName: String? = null
        public var snsTopicArn: String? = null

        internal fun build(): PutNotificationChannelRequest = PutNotificationChannelRequest(this)
    }
}
