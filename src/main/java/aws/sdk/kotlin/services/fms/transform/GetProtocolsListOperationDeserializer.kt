/*
 * Reads the GetProtocolsList reply. A success body goes to
 * deserializeGetProtocolsListOperationBody, which fills the protocols list and its ARN on a
 * builder that is built into the result; a failure status is thrown by throwFmsError.
 */
package aws.sdk.kotlin.services.fms.transform

import aws.sdk.kotlin.services.fms.model.GetProtocolsListResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public class GetProtocolsListOperationDeserializer : HttpDeserialize<GetProtocolsListResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): GetProtocolsListResponse {
        if (!response.status.isSuccess()) throwFmsError(context, response)

        val builder = GetProtocolsListResponse.Builder()
        val payload = response.body.readAll()
        // With no payload parsing is skipped, and the response is built with both fields unset.
        if (payload != null) {
            deserializeGetProtocolsListOperationBody(builder, payload)
        }

        return builder.build()
    }
}

internal fun deserializeGetProtocolsListOperationBody(builder: GetProtocolsListResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // ProtocolsList is a struct field, so it is handed to a nested document reader, while
    // ProtocolsListArn is a plain string.
    val PROTOCOLSLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ProtocolsList"))
    val PROTOCOLSLISTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ProtocolsListArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PROTOCOLSLIST_DESCRIPTOR)
        field(PROTOCOLSLISTARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // deserializeProtocolsListDataDocument shares this deserializer, so the loop
                // continues from where the nested read stops.
                PROTOCOLSLIST_DESCRIPTOR.index -> builder.protocolsList = deserializeProtocolsListDataDocument(deserializer)
                PROTOCOLSLISTARN_DESCRIPTOR.index -> builder.protocolsListArn = deserializeString()
                // null ends the loop at the close of the object; keys not listed in OBJ_DESCRIPTOR
                // are skipped, and a repeated key keeps its last value.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
