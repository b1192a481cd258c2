package aws.sdk.kotlin.services.fms.transform

import aws.sdk.kotlin.services.fms.model.PutProtocolsListResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

public class PutProtocolsListOperationDeserializer : HttpDeserialize<PutProtocolsListResponse> {
    public override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): PutProtocolsListResponse {
        // Non-success statuses go to the error path before the body is read.
        if (!response.status.isSuccess()) {
            throwPutProtocolsListError(context, response)
        }

        val builder = PutProtocolsListResponse.Builder()
        val payload = response.body.readAll()
        // With no body, the response is built with every field unset.
        if (payload != null) {
            deserializePutProtocolsListOperationBody(builder, payload)
        }

        return builder.build()
    }
}
