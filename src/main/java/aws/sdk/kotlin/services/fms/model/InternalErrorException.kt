/*
 * FmsException subtype that only forwards its nullable message to the base.
 */
package aws.sdk.kotlin.services.fms.model

public class InternalErrorException(message: String?) : FmsException(message)
