/*
 * Writes SecurityServicePolicyData as a JSON object, emitting Type as the enum's wire string and
 * ManagedServiceData unchanged. Each key is written only when its property is non-null.
 */
package aws.sdk.kotlin.services.fms.transform

import aws.sdk.kotlin.services.fms.model.SecurityServicePolicyData
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeSecurityServicePolicyDataDocument(serializer: Serializer, input: SecurityServicePolicyData) {
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Type"))
    val MANAGEDSERVICEDATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ManagedServiceData"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TYPE_DESCRIPTOR)
        field(MANAGEDSERVICEDATA_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // it.value is the string form that SecurityServiceType.fromValue reads back on the other
        // side.
        input.type?.let { field(TYPE_DESCRIPTOR, it.value) }
        input.managedServiceData?.let { field(MANAGEDSERVICEDATA_DESCRIPTOR, it) }
    }
}
