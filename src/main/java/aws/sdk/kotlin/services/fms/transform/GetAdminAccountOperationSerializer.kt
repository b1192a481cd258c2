/*
 * Builds the HTTP request for GetAdminAccount as a bare POST to the root path, without reading any
 * field of the input.
 */
package aws.sdk.kotlin.services.fms.transform

import aws.sdk.kotlin.services.fms.model.GetAdminAccountRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

class GetAdminAccountOperationSerializer : HttpSerialize<GetAdminAccountRequest> {
    override suspend fun serialize(
        context: ExecutionContext,
        input: GetAdminAccountRequest
    ): HttpRequestBuilder {
        val opBuilder = HttpRequestBuilder()
        // Only the method and path are set here, so any headers or body must come from other steps
        // of the request pipeline.
        opBuilder.method = HttpMethod.POST
        opBuilder.url {
            path = "/"
        }
        return opBuilder
    }
}
