package aws.sdk.kotlin.services.fms.transform

import aws.sdk.kotlin.services.fms.model.GetAppsListRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

public class GetAppsListOperationSerializer : HttpSerialize<GetAppsListRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetAppsListRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // Every request is a POST to the root path, with the input carried in the JSON body.
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        builder.body = ByteArrayContent(serializeGetAppsListOperationBody(context, input))
        // setMissing keeps any Content-Type a caller has already set.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        return builder
    }
}
