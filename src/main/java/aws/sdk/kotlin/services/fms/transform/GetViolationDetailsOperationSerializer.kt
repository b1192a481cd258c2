/*
 * Builds the GetViolationDetails request. serialize makes a POST to the root path with a JSON body
 * from serializeGetViolationDetailsOperationBody, which writes up to four string fields: member
 * account, policy id, resource id and resource type.
 */
package aws.sdk.kotlin.services.fms.transform

import aws.sdk.kotlin.services.fms.model.GetViolationDetailsRequest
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

public class GetViolationDetailsOperationSerializer : HttpSerialize<GetViolationDetailsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetViolationDetailsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        builder.body = ByteArrayContent(serializeGetViolationDetailsOperationBody(context, input))
        // Content-Type is set only for a non-empty body and only if the builder has none, so an
        // earlier value is kept.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        return builder
    }
}

/**
 * The context is unused; the bytes depend only on the four input fields.
 */
internal fun serializeGetViolationDetailsOperationBody(context: ExecutionContext, input: GetViolationDetailsRequest): ByteArray {
    val serializer = JsonSerializer()
    val MEMBERACCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MemberAccount"))
    val POLICYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PolicyId"))
    val RESOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceId"))
    val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceType"))
    // All four fields are registered on OBJ_DESCRIPTOR in the same order the block below writes
    // them.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MEMBERACCOUNT_DESCRIPTOR)
        field(POLICYID_DESCRIPTOR)
        field(RESOURCEID_DESCRIPTOR)
        field(RESOURCETYPE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each field is written only when it is non-null: policyId "p-3" with resourceId "r-1" and
        // the other two null gives {"PolicyId":"p-3","ResourceId":"r-1"}, and with all four null
        // the object is empty.
        input.memberAccount?.let { field(MEMBERACCOUNT_DESCRIPTOR, it) }
        input.policyId?.let { field(POLICYID_DESCRIPTOR, it) }
        input.resourceId?.let { field(RESOURCEID_DESCRIPTOR, it) }
        input.resourceType?.let { field(RESOURCETYPE_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
