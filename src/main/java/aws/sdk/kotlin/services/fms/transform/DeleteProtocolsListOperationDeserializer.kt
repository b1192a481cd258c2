/*
 * Turns the HTTP reply to DeleteProtocolsList into an empty response object, checking only the
 * status.
 */
package aws.sdk.kotlin.services.fms.transform

import aws.sdk.kotlin.services.fms.model.DeleteProtocolsListResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

public class DeleteProtocolsListOperationDeserializer : HttpDeserialize<DeleteProtocolsListResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DeleteProtocolsListResponse {
        // throwFmsError never returns, so a failed status never reaches the return below.
        if (!response.status.isSuccess()) throwFmsError(context, response)
        return DeleteProtocolsListResponse()
    }
}
