/*
 * Turns the HTTP reply to DeletePolicy into an empty response object, reading only the status and
 * never the body.
 */
package aws.sdk.kotlin.services.fms.transform

import aws.sdk.kotlin.services.fms.model.DeletePolicyResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

public class DeletePolicyOperationDeserializer : HttpDeserialize<DeletePolicyResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DeletePolicyResponse {
        // A non-success status goes to throwFmsError, which always throws, so the return below
        // runs only on success.
        if (!response.status.isSuccess()) throwFmsError(context, response)
        return DeletePolicyResponse()
    }
}
