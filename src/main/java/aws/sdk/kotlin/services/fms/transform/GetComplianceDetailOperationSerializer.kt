/*
 * Builds the GetComplianceDetail request. serialize makes a POST to the root path, and
 * serializeGetComplianceDetailOperationBody writes a JSON object holding the member account and
 * policy id.
 */
package aws.sdk.kotlin.services.fms.transform

import aws.sdk.kotlin.services.fms.model.GetComplianceDetailRequest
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

public class GetComplianceDetailOperationSerializer : HttpSerialize<GetComplianceDetailRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetComplianceDetailRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        builder.body = ByteArrayContent(serializeGetComplianceDetailOperationBody(context, input))
        // The header is added only when the body is not HttpBody.Empty and no Content-Type is set
        // yet, so an earlier value is never overwritten.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        return builder
    }
}

/**
 * The context parameter is not used; the output depends only on the input's two fields.
 */
internal fun serializeGetComplianceDetailOperationBody(context: ExecutionContext, input: GetComplianceDetailRequest): ByteArray {
    val serializer = JsonSerializer()
    val MEMBERACCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MemberAccount"))
    val POLICYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PolicyId"))
    // OBJ_DESCRIPTOR lists both string fields, MemberAccount then PolicyId, and the block below
    // writes them in that same order.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MEMBERACCOUNT_DESCRIPTOR)
        field(POLICYID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each field is written only when it is non-null: memberAccount "111" with a null policyId
        // gives {"MemberAccount":"111"}, and with both null the object is empty.
        input.memberAccount?.let { field(MEMBERACCOUNT_DESCRIPTOR, it) }
        input.policyId?.let { field(POLICYID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
