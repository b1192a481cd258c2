/*
 * Converts a failed FMS HTTP reply into a thrown exception. The body is read once and parsed for
 * an error code and message, the code selects a typed exception deserializer, and the exception is
 * tagged with response metadata before it is thrown. The two per-operation wrappers at the end
 * forward to this same routine.
 */
package aws.sdk.kotlin.services.fms.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.fms.model.FmsException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

/**
 * The error path of every operation but GetAdminAccount and GetAppsList: the error code picks the
 * exception, an unknown code gives an FmsException with the server's message, and the response
 * metadata is attached on every path.
 */
internal suspend fun throwFmsError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // readAll has already consumed the body, so the typed deserializers below are given
    // wrappedResponse, which carries the same bytes, rather than the original response.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // A body that cannot be parsed becomes an FmsException with the parse failure as its
        // cause; metadata is still set, but with no error details.
        throw FmsException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // Codes are matched exactly; for example "ResourceNotFoundException" goes to its own
    // deserializer, while any other code, or none, falls through to a plain FmsException.
    val exception = when (errorDetails.code) {
        "InvalidOperationException" -> InvalidOperationExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalErrorException" -> InternalErrorExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> FmsException(errorDetails.message)
    }

    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

/**
 * Both wrappers only delegate and keep no logic of their own, so a change to throwFmsError also
 * changes their behaviour.
 */
internal suspend fun throwGetComplianceDetailError(context: ExecutionContext, response: HttpResponse): Nothing =
    throwFmsError(context, response)

internal suspend fun throwPutProtocolsListError(context: ExecutionContext, response: HttpResponse): Nothing =
    throwFmsError(context, response)
