/*
 * Reads a ListProtocolsLists HTTP response into a ListProtocolsListsResponse. deserialize checks
 * the status, reads all body bytes and delegates to deserializeListProtocolsListsOperationBody,
 * which fills the builder from one JSON object. Elements of ProtocolsLists are each parsed by
 * deserializeProtocolsListDataSummaryDocument on the same deserializer, so that function must read
 * exactly one summary object per call to keep the array walk in step.
 */
package aws.sdk.kotlin.services.fms.transform

import aws.sdk.kotlin.services.fms.model.ListProtocolsListsResponse
import aws.sdk.kotlin.services.fms.model.ProtocolsListDataSummary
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

public class ListProtocolsListsOperationDeserializer : HttpDeserialize<ListProtocolsListsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListProtocolsListsResponse {
        // A non-success status reaches throwFmsError before the body is read.
        if (!response.status.isSuccess()) throwFmsError(context, response)

        val builder = ListProtocolsListsResponse.Builder()
        val payload = response.body.readAll()
        // If there is no payload, protocolsLists is left at the builder default.
        if (payload != null) {
            deserializeListProtocolsListsOperationBody(builder, payload)
        }

        return builder.build()
    }
}

internal fun deserializeListProtocolsListsOperationBody(builder: ListProtocolsListsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val PROTOCOLSLISTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ProtocolsLists"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PROTOCOLSLISTS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Matching is by descriptor index rather than key position. Unknown keys go to
            // skipValue, a repeated ProtocolsLists key overwrites the earlier list, and null from
            // findNextFieldIndex stops the loop.
            when (findNextFieldIndex()) {
                PROTOCOLSLISTS_DESCRIPTOR.index -> builder.protocolsLists = deserializer.deserializeList(PROTOCOLSLISTS_DESCRIPTOR) {
                    val col0 = mutableListOf<ProtocolsListDataSummary>()
                    while (hasNextElement()) {
                        // A JSON null entry is consumed by deserializeNull and not added, so a,
                        // null, b becomes two summaries.
                        if (nextHasValue()) col0.add(deserializeProtocolsListDataSummaryDocument(deserializer)) else deserializeNull()
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
