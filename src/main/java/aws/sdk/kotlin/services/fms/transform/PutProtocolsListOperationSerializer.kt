/*
 * Builds the PutProtocolsList request as a POST to path "/" whose JSON body holds one
 * ProtocolsList object. serialize obtains the bytes from serializePutProtocolsListOperationBody
 * and then adds the JSON 1.1 content type unless that header is already there. The nested
 * ProtocolsListData is written by serializeProtocolsListDataDocument, passed as a function
 * reference to field.
 */
package aws.sdk.kotlin.services.fms.transform

import aws.sdk.kotlin.services.fms.model.PutProtocolsListRequest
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
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

public class PutProtocolsListOperationSerializer : HttpSerialize<PutProtocolsListRequest> {
    override suspend fun serialize(context: ExecutionContext, input: PutProtocolsListRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        builder.body = ByteArrayContent(serializePutProtocolsListOperationBody(context, input))
        // Content-Type is set only when missing, so a header added earlier survives.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        return builder
    }
}

internal fun serializePutProtocolsListOperationBody(context: ExecutionContext, input: PutProtocolsListRequest): ByteArray {
    val serializer = JsonSerializer()
    // Struct kind, because the value is a whole ProtocolsListData object written as a nested JSON
    // object.
    val PROTOCOLSLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ProtocolsList"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PROTOCOLSLIST_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null protocolsList leaves the key out, which gives a body with no fields.
        input.protocolsList?.let { field(PROTOCOLSLIST_DESCRIPTOR, it, ::serializeProtocolsListDataDocument) }
    }
    return serializer.toByteArray()
}
