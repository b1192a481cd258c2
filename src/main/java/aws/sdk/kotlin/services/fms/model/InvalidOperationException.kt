/*
 * FmsException subtype that adds nothing beyond forwarding the nullable message.
 */
package aws.sdk.kotlin.services.fms.model

public class InvalidOperationException(message: String?) : FmsException(message)
