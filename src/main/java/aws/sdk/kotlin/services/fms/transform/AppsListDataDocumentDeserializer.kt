/*
 * Reads an AppsListData structure. The three string fields go straight onto the builder, and the
 * AppsList array is read element by element through deserializeAppDocument. Unknown fields are
 * skipped, and the loop ends when no fields remain.
 */
package aws.sdk.kotlin.services.fms.transform

import aws.sdk.kotlin.services.fms.model.App
import aws.sdk.kotlin.services.fms.model.AppsListData
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeAppsListDataDocument(deserializer: Deserializer): AppsListData {
    val builder = AppsListData.Builder()
    val LISTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ListId"))
    val LISTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ListName"))
    val LISTUPDATETOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ListUpdateToken"))
    val APPSLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AppsList"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LISTID_DESCRIPTOR)
        field(LISTNAME_DESCRIPTOR)
        field(LISTUPDATETOKEN_DESCRIPTOR)
        field(APPSLIST_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                LISTID_DESCRIPTOR.index -> builder.listId = deserializeString()
                LISTNAME_DESCRIPTOR.index -> builder.listName = deserializeString()
                LISTUPDATETOKEN_DESCRIPTOR.index -> builder.listUpdateToken = deserializeString()
                // The list block returns col0, which becomes builder.appsList, so an empty array
                // yields an empty list, not null.
                APPSLIST_DESCRIPTOR.index -> builder.appsList = deserializer.deserializeList(APPSLIST_DESCRIPTOR) {
                    val col0 = mutableListOf<App>()
                    while (hasNextElement()) {
                        // A null element is consumed with deserializeNull and dropped, so an array
                        // of app, null, app yields a two-element list.
                        if (nextHasValue()) col0.add(deserializeAppDocument(deserializer)) else deserializeNull()
                    }
                    col0
                }
                // Ends the struct loop once findNextFieldIndex reports no further fields.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
