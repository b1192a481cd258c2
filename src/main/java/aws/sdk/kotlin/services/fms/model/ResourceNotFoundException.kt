/*
 * FmsException subtype that only passes its nullable message to the base.
 */
package aws.sdk.kotlin.services.fms.model

public class ResourceNotFoundException(message: String?) : FmsException(message)
