/*
 * Writes a ProtocolsListData value as a JSON object through the smithy Serializer. Each call
 * builds field descriptors that pair a JSON key with its serial kind, and groups them into an
 * object descriptor. serializeStruct then emits only the non-null properties: the three strings
 * first, then the two timestamps as epoch seconds, then the string list, and last the map whose
 * values are string lists.
 */
package aws.sdk.kotlin.services.fms.transform

import aws.sdk.kotlin.services.fms.model.ProtocolsListData
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun serializeProtocolsListDataDocument(serializer: Serializer, input: ProtocolsListData) {
    val CREATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreateTime"))
    val LASTUPDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastUpdateTime"))
    val LISTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ListId"))
    val LISTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ListName"))
    val LISTUPDATETOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ListUpdateToken"))
    // The map's values are described by the nameless list descriptor on the next line, because
    // each JSON key comes from a map key rather than a fixed name.
    val PREVIOUSPROTOCOLSLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("PreviousProtocolsList"))
    val PREVIOUSPROTOCOLSLIST_C0_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List)
    val PROTOCOLSLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ProtocolsList"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATETIME_DESCRIPTOR)
        field(LASTUPDATETIME_DESCRIPTOR)
        field(LISTID_DESCRIPTOR)
        field(LISTNAME_DESCRIPTOR)
        field(LISTUPDATETOKEN_DESCRIPTOR)
        field(PREVIOUSPROTOCOLSLIST_DESCRIPTOR)
        field(PROTOCOLSLIST_DESCRIPTOR)
    }
    // Write order here differs from descriptor registration order; a null property is left out
    // entirely rather than written as JSON null.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.listId?.let { field(LISTID_DESCRIPTOR, it) }
        input.listName?.let { field(LISTNAME_DESCRIPTOR, it) }
        input.listUpdateToken?.let { field(LISTUPDATETOKEN_DESCRIPTOR, it) }
        // EPOCH_SECONDS writes the instant as a number of seconds rather than an ISO string.
        input.createTime?.let { field(CREATETIME_DESCRIPTOR, it, TimestampFormat.EPOCH_SECONDS) }
        input.lastUpdateTime?.let { field(LASTUPDATETIME_DESCRIPTOR, it, TimestampFormat.EPOCH_SECONDS) }
        // Only null skips the field; an empty list still produces the key with an empty JSON
        // array.
        if (input.protocolsList != null) {
            listField(PROTOCOLSLIST_DESCRIPTOR) {
                for (el0 in input.protocolsList) {
                    serializeString(el0)
                }
            }
        }
        if (input.previousProtocolsList != null) {
            mapField(PREVIOUSPROTOCOLSLIST_DESCRIPTOR) {
                // Each entry becomes a JSON key whose value is an array of that entry's strings,
                // for example key "a" with ["x","y"] gives "a":["x","y"].
                input.previousProtocolsList.forEach { (key, value) ->
                    listEntry(key, PREVIOUSPROTOCOLSLIST_C0_DESCRIPTOR) {
                        for (el1 in value) {
                            serializeString(el1)
                        }
                    }
                }
            }
        }
    }
}
