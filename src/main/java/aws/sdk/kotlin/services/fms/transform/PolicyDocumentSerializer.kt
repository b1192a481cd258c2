/*
 * Writes a Policy as a JSON object into a Serializer supplied by the caller, using the same key
 * names as deserializePolicyDocument. Only non-null fields are written, in the order of the calls
 * below. The nested SecurityServicePolicyData goes through
 * serializeSecurityServicePolicyDataDocument on the same serializer.
 */
package aws.sdk.kotlin.services.fms.transform

import aws.sdk.kotlin.services.fms.model.Policy
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializePolicyDocument(serializer: Serializer, input: Policy) {
    val POLICYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PolicyId"))
    val POLICYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PolicyName"))
    val POLICYUPDATETOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PolicyUpdateToken"))
    val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceType"))
    val SECURITYSERVICEPOLICYDATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SecurityServicePolicyData"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(POLICYID_DESCRIPTOR)
        field(POLICYNAME_DESCRIPTOR)
        field(POLICYUPDATETOKEN_DESCRIPTOR)
        field(RESOURCETYPE_DESCRIPTOR)
        field(SECURITYSERVICEPOLICYDATA_DESCRIPTOR)
    }
    // The caller owns the serializer and turns it into bytes. This function only adds one object
    // to it.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.policyId?.let { field(POLICYID_DESCRIPTOR, it) }
        input.policyName?.let { field(POLICYNAME_DESCRIPTOR, it) }
        input.policyUpdateToken?.let { field(POLICYUPDATETOKEN_DESCRIPTOR, it) }
        input.resourceType?.let { field(RESOURCETYPE_DESCRIPTOR, it) }
        // The nested value is passed together with its writer function rather than as a plain
        // value. A null securityServicePolicyData leaves the key out instead of writing a JSON
        // null.
        input.securityServicePolicyData?.let { field(SECURITYSERVICEPOLICYDATA_DESCRIPTOR, it, ::serializeSecurityServicePolicyDataDocument) }
    }
}
