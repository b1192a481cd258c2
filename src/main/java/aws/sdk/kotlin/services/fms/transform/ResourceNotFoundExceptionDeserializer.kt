/*
 * Builds a ResourceNotFoundException from an error response by reading the whole body, giving it
 * and the headers to RestJsonErrorDeserializer, and keeping only the message it extracts; the
 * other parsed error details are not passed on.
 */
package aws.sdk.kotlin.services.fms.transform

import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.fms.model.ResourceNotFoundException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class ResourceNotFoundExceptionDeserializer : HttpDeserialize<ResourceNotFoundException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ResourceNotFoundException =
        ResourceNotFoundException(RestJsonErrorDeserializer.deserialize(response.headers, response.body.readAll()).message)
}
