/*
 * Reads the GetProtectionStatus reply. On success the body goes to
 * deserializeGetProtectionStatusOperationBody, which reads a single Data string into the builder;
 * a failed status is thrown by throwFmsError.
 */
package aws.sdk.kotlin.services.fms.transform

import aws.sdk.kotlin.services.fms.model.GetProtectionStatusResponse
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

public class GetProtectionStatusOperationDeserializer : HttpDeserialize<GetProtectionStatusResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): GetProtectionStatusResponse {
        if (!response.status.isSuccess()) throwFmsError(context, response)

        val builder = GetProtectionStatusResponse.Builder()
        val payload = response.body.readAll()
        // Without a payload nothing is parsed and the response is built with data unset.
        if (payload != null) {
            deserializeGetProtectionStatusOperationBody(builder, payload)
        }

        return builder.build()
    }
}

internal fun deserializeGetProtectionStatusOperationBody(builder: GetProtectionStatusResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Data is declared as a string, so whatever the server returns for it is kept as text and not
    // parsed further here.
    val DATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Data"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATA_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // The loop runs until findNextFieldIndex returns null at the end of the object; any
            // key other than Data is skipped, and a repeated Data key overwrites the earlier
            // value.
            when (findNextFieldIndex()) {
                DATA_DESCRIPTOR.index -> builder.data = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
