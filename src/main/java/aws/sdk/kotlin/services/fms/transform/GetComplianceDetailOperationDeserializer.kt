package aws.sdk.kotlin.services.fms.transform

import aws.sdk.kotlin.services.fms.model.GetComplianceDetailResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

public class GetComplianceDetailOperationDeserializer : HttpDeserialize<GetComplianceDetailResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): GetComplianceDetailResponse {
        // The error path returns Nothing, so a non-success status never reaches the builder.
        if (!response.status.isSuccess()) throwGetComplianceDetailError(context, response)

        val builder = GetComplianceDetailResponse.Builder()

        val payload = response.body.readAll()
        // A missing body yields a response with every field unset rather than an error.
        if (payload != null) {
            deserializeGetComplianceDetailOperationBody(builder, payload)
        }

        return builder.build()
    }
}
