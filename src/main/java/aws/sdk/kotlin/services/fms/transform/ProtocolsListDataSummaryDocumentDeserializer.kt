/*
 * Reads a ProtocolsListDataSummary from a JSON object using the smithy Deserializer. Four
 * descriptors tie the JSON names to field indexes inside the object descriptor. In the
 * deserializeStruct loop, findNextFieldIndex drives a dispatch to the matching builder property,
 * unknown keys are skipped, and null ends the object. The builder is built only after the loop, so
 * fields missing from the JSON stay null.
 */
package aws.sdk.kotlin.services.fms.transform

import aws.sdk.kotlin.services.fms.model.ProtocolsListDataSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeProtocolsListDataSummaryDocument(deserializer: Deserializer): ProtocolsListDataSummary {
    val builder = ProtocolsListDataSummary.Builder()
    val LISTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ListArn"))
    val LISTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ListId"))
    val LISTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ListName"))
    val PROTOCOLSLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ProtocolsList"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LISTARN_DESCRIPTOR)
        field(LISTID_DESCRIPTOR)
        field(LISTNAME_DESCRIPTOR)
        field(PROTOCOLSLIST_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Returns the index of a recognized key's descriptor, null when the object has no more
            // keys, or some other value for a key not registered here.
            when (findNextFieldIndex()) {
                // Plain assignment means a key repeated in the JSON keeps its last value.
                LISTARN_DESCRIPTOR.index -> builder.listArn = deserializeString()
                LISTID_DESCRIPTOR.index -> builder.listId = deserializeString()
                LISTNAME_DESCRIPTOR.index -> builder.listName = deserializeString()
                // The nested array is read through the outer deserializer with the list
                // descriptor, yielding a fresh list each time the key appears.
                PROTOCOLSLIST_DESCRIPTOR.index -> builder.protocolsList = deserializer.deserializeList(PROTOCOLSLIST_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // JSON null elements are consumed and dropped, so ["a", null, "b"] yields
                        // a two-element list.
                        if (nextHasValue()) {
                            val el0 = deserializeString()
                            col0.add(el0)
                        } else {
                            deserializeNull()
                        }
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
