/*
 * Reads an AppsListDataSummary structure, mapping the ListArn, ListId and ListName strings onto
 * the builder and ignoring any other field.
 */
package aws.sdk.kotlin.services.fms.transform

import aws.sdk.kotlin.services.fms.model.AppsListDataSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeAppsListDataSummaryDocument(deserializer: Deserializer): AppsListDataSummary {
    val builder = AppsListDataSummary.Builder()
    val LISTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ListArn"))
    val LISTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ListId"))
    val LISTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ListName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LISTARN_DESCRIPTOR)
        field(LISTID_DESCRIPTOR)
        field(LISTNAME_DESCRIPTOR)
    }
    // The loop asks for the next known field index and stores the matching string. It skips values
    // whose index matches none of the three and stops on null.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // If any of the three fields appears twice, the later value wins, since each match
                // just reassigns the builder property.
                LISTARN_DESCRIPTOR.index -> builder.listArn = deserializeString()
                LISTID_DESCRIPTOR.index -> builder.listId = deserializeString()
                LISTNAME_DESCRIPTOR.index -> builder.listName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
