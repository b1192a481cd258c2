package aws.sdk.kotlin.services.fms.transform

import aws.sdk.kotlin.services.fms.model.GetAppsListRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeGetAppsListOperationBody(context: ExecutionContext, input: GetAppsListRequest): ByteArray {
    val serializer = JsonSerializer()
    val DEFAULTLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("DefaultList"))
    val LISTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ListId"))
    val ObjVal = SdkObjectDescriptor.build {
        field(DEFAULTLIST_DESCRIPTOR)
        field(LISTID_DESCRIPTOR)
    }
    serializer.serializeStruct(ObjVal) {
        // A false defaultList is left out, so false and unset produce the same body. For example,
        // true with listId "a1" gives {"DefaultList":true,"ListId":"a1"}.
        if (input.defaultList) field(DEFAULTLIST_DESCRIPTOR, input.defaultList)
        // A null listId is left out rather than written as a JSON null.
        input.listId?.let { field(LISTID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
