/*
 * Reads a ListComplianceStatus HTTP response into a ListComplianceStatusResponse. deserialize
 * gates on the status, reads the full body and passes it to
 * deserializeListComplianceStatusOperationBody, which walks one JSON object and writes into the
 * builder. Elements of PolicyComplianceStatusList are handed to
 * deserializePolicyComplianceStatusDocument with the same deserializer, so each call must consume
 * exactly one element for the array walk to stay aligned.
 */
package aws.sdk.kotlin.services.fms.transform

import aws.sdk.kotlin.services.fms.model.ListComplianceStatusResponse
import aws.sdk.kotlin.services.fms.model.PolicyComplianceStatus
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public class ListComplianceStatusOperationDeserializer : HttpDeserialize<ListComplianceStatusResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListComplianceStatusResponse {
        // A non-success status goes to throwFmsError first, before any body bytes are read.
        if (!response.status.isSuccess()) throwFmsError(context, response)

        val builder = ListComplianceStatusResponse.Builder()
        val payload = response.body.readAll()
        // A null payload skips parsing, and policyComplianceStatusList stays at its builder
        // default.
        if (payload != null) {
            deserializeListComplianceStatusOperationBody(builder, payload)
        }

        return builder.build()
    }
}

internal fun deserializeListComplianceStatusOperationBody(builder: ListComplianceStatusResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val POLICYCOMPLIANCESTATUSLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("PolicyComplianceStatusList"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(POLICYCOMPLIANCESTATUSLIST_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys are matched by descriptor index, so their order in the JSON is free. If the list
        // key appears twice, the second list replaces the first because the builder field is
        // simply reassigned.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                POLICYCOMPLIANCESTATUSLIST_DESCRIPTOR.index -> builder.policyComplianceStatusList = deserializer.deserializeList(POLICYCOMPLIANCESTATUSLIST_DESCRIPTOR) {
                    val col0 = mutableListOf<PolicyComplianceStatus>()
                    while (hasNextElement()) {
                        // A JSON null element is read and discarded, so three entries with one
                        // null produce two statuses.
                        if (nextHasValue()) col0.add(deserializePolicyComplianceStatusDocument(deserializer)) else deserializeNull()
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
