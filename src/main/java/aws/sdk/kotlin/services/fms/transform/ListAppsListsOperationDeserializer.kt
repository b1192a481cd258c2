/*
 * Reads a ListAppsLists HTTP response into a ListAppsListsResponse. deserialize checks the status,
 * reads the whole body and hands the bytes to deserializeListAppsListsOperationBody, which fills
 * the builder before deserialize builds the result. Each AppsLists element is parsed by
 * deserializeAppsListDataSummaryDocument on the same deserializer, so the stream position advances
 * through every nested object.
 */
package aws.sdk.kotlin.services.fms.transform

import aws.sdk.kotlin.services.fms.model.AppsListDataSummary
import aws.sdk.kotlin.services.fms.model.ListAppsListsResponse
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

public class ListAppsListsOperationDeserializer : HttpDeserialize<ListAppsListsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListAppsListsResponse {
        // A non-success status is passed to throwFmsError before the body is touched.
        if (!response.status.isSuccess()) throwFmsError(context, response)

        val builder = ListAppsListsResponse.Builder()
        val payload = response.body.readAll()
        // With no payload the builder is built as it was created, leaving appsLists unset.
        if (payload != null) {
            deserializeListAppsListsOperationBody(builder, payload)
        }

        return builder.build()
    }
}

internal fun deserializeListAppsListsOperationBody(builder: ListAppsListsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val APPSLISTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AppsLists"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPSLISTS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex gives the index of a known key or null once the object closes. Any
        // other value means a key not in OBJ_DESCRIPTOR, and skipValue steps over it.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                APPSLISTS_DESCRIPTOR.index -> builder.appsLists = deserializer.deserializeList(APPSLISTS_DESCRIPTOR) {
                    val col0 = mutableListOf<AppsListDataSummary>()
                    while (hasNextElement()) {
                        // A null entry is consumed by deserializeNull and left out, so an array of
                        // a, null, b yields a list of two summaries.
                        if (nextHasValue()) col0.add(deserializeAppsListDataSummaryDocument(deserializer)) else deserializeNull()
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
