/*
 * Response type that defines no properties, builder or factory.
 */
package aws.sdk.kotlin.services.fms.model

public class PutNotificationChannelResponse
