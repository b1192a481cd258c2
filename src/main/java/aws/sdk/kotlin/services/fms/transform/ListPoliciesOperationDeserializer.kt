/*
 * Reads a ListPolicies HTTP response into a ListPoliciesResponse. deserialize checks the status,
 * reads the body in full and passes it to deserializeListPoliciesOperationBody, which walks the
 * top-level JSON object into the builder. Each PolicyList element is parsed by
 * deserializePolicySummaryDocument on the shared deserializer, which advances past one summary per
 * call.
 */
package aws.sdk.kotlin.services.fms.transform

import aws.sdk.kotlin.services.fms.model.ListPoliciesResponse
import aws.sdk.kotlin.services.fms.model.PolicySummary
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

public class ListPoliciesOperationDeserializer : HttpDeserialize<ListPoliciesResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListPoliciesResponse {
        // A non-success status is given to throwFmsError ahead of reading the body.
        if (!response.status.isSuccess()) throwFmsError(context, response)

        val builder = ListPoliciesResponse.Builder()
        val payload = response.body.readAll()
        // A null payload means no parsing, and policyList stays unset on the builder.
        if (payload != null) {
            deserializeListPoliciesOperationBody(builder, payload)
        }

        return builder.build()
    }
}

internal fun deserializeListPoliciesOperationBody(builder: ListPoliciesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val POLICYLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("PolicyList"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(POLICYLIST_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex returns null at the closing brace. Unknown keys
        // are skipped, and a second PolicyList key replaces the first list.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                POLICYLIST_DESCRIPTOR.index -> builder.policyList = deserializer.deserializeList(POLICYLIST_DESCRIPTOR) {
                    val col0 = mutableListOf<PolicySummary>()
                    while (hasNextElement()) {
                        // A null element is consumed and omitted, so an array with two summaries
                        // and one null yields two summaries.
                        if (nextHasValue()) col0.add(deserializePolicySummaryDocument(deserializer)) else deserializeNull()
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
