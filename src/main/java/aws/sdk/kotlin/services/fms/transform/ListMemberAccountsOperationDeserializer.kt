/*
 * Reads a ListMemberAccounts HTTP response into a ListMemberAccountsResponse. deserialize checks
 * the status, reads the whole body and lets deserializeListMemberAccountsOperationBody fill the
 * builder. Unlike the other list responses, the MemberAccounts elements are plain strings read
 * with deserializeString, with no nested document function involved.
 */
package aws.sdk.kotlin.services.fms.transform

import aws.sdk.kotlin.services.fms.model.ListMemberAccountsResponse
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

public class ListMemberAccountsOperationDeserializer : HttpDeserialize<ListMemberAccountsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListMemberAccountsResponse {
        // A non-success status is sent to throwFmsError before the body is read.
        if (!response.status.isSuccess()) throwFmsError(context, response)

        val builder = ListMemberAccountsResponse.Builder()
        val payload = response.body.readAll()
        // With no payload, memberAccounts is never assigned and the built response keeps the
        // builder default.
        if (payload != null) {
            deserializeListMemberAccountsOperationBody(builder, payload)
        }

        return builder.build()
    }
}

internal fun deserializeListMemberAccountsOperationBody(builder: ListMemberAccountsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MEMBERACCOUNTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("MemberAccounts"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MEMBERACCOUNTS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // A repeated MemberAccounts key overwrites the earlier list. Keys outside
                // OBJ_DESCRIPTOR fall to skipValue, and a null index ends the loop.
                MEMBERACCOUNTS_DESCRIPTOR.index -> builder.memberAccounts = deserializer.deserializeList(MEMBERACCOUNTS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // Null entries are consumed and dropped, so an array of 111, null, 222
                        // gives the list 111, 222.
                        if (nextHasValue()) col0.add(deserializeString()) else deserializeNull()
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
