/*
 * Turns an HTTP response into an AssociateAdminAccountResponse. A non-success status is handed to
 * throwFmsError; otherwise the response is returned without reading the body.
 */
package aws.sdk.kotlin.services.fms.transform

import aws.sdk.kotlin.services.fms.model.AssociateAdminAccountResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

public class AssociateAdminAccountOperationDeserializer : HttpDeserialize<AssociateAdminAccountResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): AssociateAdminAccountResponse {
        if (!response.status.isSuccess()) throwFmsError(context, response)
        // No body field is read, so any content in a successful response is discarded.
        return AssociateAdminAccountResponse()
    }
}
