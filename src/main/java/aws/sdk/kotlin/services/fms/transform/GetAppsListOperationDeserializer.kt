package aws.sdk.kotlin.services.fms.transform

import aws.sdk.kotlin.services.fms.model.GetAppsListResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class GetAppsListOperationDeserializer : HttpDeserialize<GetAppsListResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): GetAppsListResponse {
        // A non-success status always throws, because throwGetAppsListError returns Nothing. The
        // rest runs only for success responses.
        if (!response.status.isSuccess()) {
            throwGetAppsListError(context, response)
        }

        val builder = GetAppsListResponse.Builder()
        val payload = response.body.readAll()
        // If there is no body, nothing is parsed and the builder builds a response with every
        // field unset.
        if (payload != null) {
            deserializeGetAppsListOperationBody(builder, payload)
        }

        return builder.build()
    }
}
