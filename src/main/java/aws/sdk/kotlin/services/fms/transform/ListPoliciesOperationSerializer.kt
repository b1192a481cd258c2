/*
 * Builds the ListPolicies HTTP request as a POST to the root path.
 */
package aws.sdk.kotlin.services.fms.transform

import aws.sdk.kotlin.services.fms.model.ListPoliciesRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

public class ListPoliciesOperationSerializer : HttpSerialize<ListPoliciesRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListPoliciesRequest): HttpRequestBuilder {
        // Only the method and path are set. The builder gets no body or content-type header here.
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        return builder
    }
}
