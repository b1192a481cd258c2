/*
 * Reads the GetViolationDetails reply. On success the body goes to
 * deserializeGetViolationDetailsOperationBody, which reads the nested violation detail into the
 * builder; a failed status is thrown by throwFmsError before the body is read.
 */
package aws.sdk.kotlin.services.fms.transform

import aws.sdk.kotlin.services.fms.model.GetViolationDetailsResponse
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

public class GetViolationDetailsOperationDeserializer : HttpDeserialize<GetViolationDetailsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): GetViolationDetailsResponse {
        if (!response.status.isSuccess()) throwFmsError(context, response)

        val builder = GetViolationDetailsResponse.Builder()
        val payload = response.body.readAll()
        // A null payload skips parsing, and the response is built with no violation detail.
        if (payload != null) {
            deserializeGetViolationDetailsOperationBody(builder, payload)
        }

        return builder.build()
    }
}

internal fun deserializeGetViolationDetailsOperationBody(builder: GetViolationDetailsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // ViolationDetail is a struct and is the only key this parser keeps.
    val VIOLATIONDETAIL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ViolationDetail"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(VIOLATIONDETAIL_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // deserializeViolationDetailDocument reads from the same deserializer, so the loop
                // resumes after the nested object ends.
                VIOLATIONDETAIL_DESCRIPTOR.index -> builder.violationDetail = deserializeViolationDetailDocument(deserializer)
                // The loop ends at the close of the object, and any other key is passed over by
                // skipValue.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
