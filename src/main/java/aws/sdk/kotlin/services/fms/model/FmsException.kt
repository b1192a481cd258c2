package aws.sdk.kotlin.services.fms.model

import aws.sdk.kotlin.runtime.AwsServiceException

/** The base of every exception of the FMS service. */
public open class FmsException : AwsServiceException {
    /**
     * This form passes a null cause to the base exception.
     */
    public constructor(message: String?) : super(message, null)

    public constructor(message: String?, cause: Throwable?) : super(message, cause)
}
