/*
 * Builds the GetProtectionStatus request. serialize makes a POST to the root path whose JSON body,
 * from serializeGetProtectionStatusOperationBody, holds the policy id under PolicyId.
 */
package aws.sdk.kotlin.services.fms.transform

import aws.sdk.kotlin.services.fms.model.GetProtectionStatusRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

public class GetProtectionStatusOperationSerializer : HttpSerialize<GetProtectionStatusRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetProtectionStatusRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        builder.body = ByteArrayContent(serializeGetProtectionStatusOperationBody(context, input))
        // The header goes on only for a non-empty body and only if no Content-Type was set
        // earlier.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        return builder
    }
}

/**
 * The context is accepted but unused; only input.policyId reaches the output.
 */
internal fun serializeGetProtectionStatusOperationBody(context: ExecutionContext, input: GetProtectionStatusRequest): ByteArray {
    val serializer = JsonSerializer()
    val POLICYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PolicyId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(POLICYID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null policyId writes no member, which leaves an empty JSON object; "p-2" gives
        // {"PolicyId":"p-2"}.
        input.policyId?.let { field(POLICYID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
