/*
 * Reads a JSON object into SecurityServicePolicyData. Type arrives as a string and is turned into
 * a SecurityServiceType with fromValue, while ManagedServiceData is kept as the raw string it
 * arrives as. Keys that match neither descriptor are skipped, and a null index ends the loop.
 */
package aws.sdk.kotlin.services.fms.transform

import aws.sdk.kotlin.services.fms.model.SecurityServicePolicyData
import aws.sdk.kotlin.services.fms.model.SecurityServiceType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeSecurityServicePolicyDataDocument(deserializer: Deserializer): SecurityServicePolicyData {
    val builder = SecurityServicePolicyData.Builder()
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Type"))
    val MANAGEDSERVICEDATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ManagedServiceData"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TYPE_DESCRIPTOR)
        field(MANAGEDSERVICEDATA_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // fromValue maps the wire string to the enum, the reverse of the value property
                // that the matching serializer writes.
                TYPE_DESCRIPTOR.index -> builder.type = SecurityServiceType.fromValue(deserializeString())
                // The value is not parsed, so JSON text stored inside ManagedServiceData arrives
                // as the same string.
                MANAGEDSERVICEDATA_DESCRIPTOR.index -> builder.managedServiceData = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
