/*
 * Writes an AppsListData as a structure, emitting each string field only when it is non-null and
 * writing the AppsList elements through serializeAppDocument.
 */
package aws.sdk.kotlin.services.fms.transform

import aws.sdk.kotlin.services.fms.model.AppsListData
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeAppsListDataDocument(serializer: Serializer, input: AppsListData) {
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
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null string fields are left out of the output entirely.
        input.listId?.let { field(LISTID_DESCRIPTOR, it) }
        input.listName?.let { field(LISTNAME_DESCRIPTOR, it) }
        input.listUpdateToken?.let { field(LISTUPDATETOKEN_DESCRIPTOR, it) }
        // A null appsList omits the AppsList field, while an empty list still opens a list field
        // with no elements, so null and empty are handled differently.
        if (input.appsList != null) {
            listField(APPSLIST_DESCRIPTOR) {
                for (el0 in input.appsList) {
                    // asSdkSerializable wraps each App with serializeAppDocument so the list
                    // serializer can write it as a nested structure.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeAppDocument))
                }
            }
        }
    }
}
