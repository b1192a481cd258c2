/*
 * Turns a GetComplianceDetail HTTP response into a GetComplianceDetailResponse. A non-success
 * status is handed to throwGetComplianceDetailError before the body is read. Otherwise the body
 * bytes go to deserializeGetComplianceDetailOperationBody, which fills the builder field by field
 * before build is called.
 */
package aws.sdk.kotlin.services.fms.transform

import aws.sdk.kotlin.services.fms.model.GetComplianceDetailResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public class GetComplianceDetailOperationDeserializer : HttpDeserialize<GetComplianceDetailResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): GetComplianceDetailResponse {
        if (!response.status.isSuccess()) throwGetComplianceDetailError(context, response)

        val builder = GetComplianceDetailResponse.Builder()

        val payload = response.body.readAll()
        // When readAll yields null, nothing is parsed and the response is built with
        // policyComplianceDetail left unset.
        if (payload != null) {
            deserializeGetComplianceDetailOperationBody(builder, payload)
        }

        return builder.build()
    }
}

internal fun deserializeGetComplianceDetailOperationBody(builder: GetComplianceDetailResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val POLICYCOMPLIANCEDETAIL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("PolicyComplianceDetail"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(POLICYCOMPLIANCEDETAIL_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends only when findNextFieldIndex returns null at the end of the object.
        // Unrecognised keys are passed over with skipValue, so extra fields do not break parsing.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The nested object is read from the same deserializer, so the next
                // findNextFieldIndex call picks up right after that value.
                POLICYCOMPLIANCEDETAIL_DESCRIPTOR.index -> builder.policyComplianceDetail = deserializePolicyComplianceDetailDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
