/*
 * Turns a PutProtocolsList HTTP response into a PutProtocolsListResponse.
 * PutProtocolsListOperationDeserializer first sends non-success statuses to
 * throwPutProtocolsListError. It then reads the whole body and passes it to
 * deserializePutProtocolsListOperationBody, which fills the builder's protocolsList and
 * protocolsListArn from the JSON object.
 */
package aws.sdk.kotlin.services.fms.transform

import aws.sdk.kotlin.services.fms.model.PutProtocolsListResponse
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

public class PutProtocolsListOperationDeserializer : HttpDeserialize<PutProtocolsListResponse> {
    public override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): PutProtocolsListResponse {
        // Error statuses go to throwPutProtocolsListError before any body parsing happens.
        if (!response.status.isSuccess()) {
            throwPutProtocolsListError(context, response)
        }

        val builder = PutProtocolsListResponse.Builder()
        val payload = response.body.readAll()
        // If there is no payload, the builder stays empty, so both fields are unset in the built
        // response.
        if (payload != null) {
            deserializePutProtocolsListOperationBody(builder, payload)
        }

        return builder.build()
    }
}

internal fun deserializePutProtocolsListOperationBody(builder: PutProtocolsListResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val PROTOCOLSLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ProtocolsList"))
    val PROTOCOLSLISTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ProtocolsListArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PROTOCOLSLIST_DESCRIPTOR)
        field(PROTOCOLSLISTARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read in whatever order the JSON lists them. findNextFieldIndex returns null
        // at the end of the object, which ends the loop, and unknown keys are skipped with
        // skipValue.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The nested object is parsed with the same deserializer, so reading continues
                // after it.
                PROTOCOLSLIST_DESCRIPTOR.index -> builder.protocolsList = deserializeProtocolsListDataDocument(deserializer)
                PROTOCOLSLISTARN_DESCRIPTOR.index -> builder.protocolsListArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
