/*
 * Parses one Policy object from the deserializer's current position into a Policy. Four string
 * keys map directly to builder fields. SecurityServicePolicyData is handed to
 * deserializeSecurityServicePolicyDataDocument on the same deserializer, and that function must
 * consume the whole nested object so this loop resumes at the next key of the outer one.
 */
package aws.sdk.kotlin.services.fms.transform

import aws.sdk.kotlin.services.fms.model.Policy
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializePolicyDocument(deserializer: Deserializer): Policy {
    val builder = Policy.Builder()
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
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                POLICYID_DESCRIPTOR.index -> builder.policyId = deserializeString()
                POLICYNAME_DESCRIPTOR.index -> builder.policyName = deserializeString()
                POLICYUPDATETOKEN_DESCRIPTOR.index -> builder.policyUpdateToken = deserializeString()
                RESOURCETYPE_DESCRIPTOR.index -> builder.resourceType = deserializeString()
                // The nested struct is delegated instead of read inline. Its built value is stored
                // whole on the builder.
                SECURITYSERVICEPOLICYDATA_DESCRIPTOR.index -> builder.securityServicePolicyData = deserializeSecurityServicePolicyDataDocument(deserializer)
                // Keys not declared in OBJ_DESCRIPTOR are skipped with skipValue. Fields absent
                // from the JSON stay unset, and a repeated key keeps the last value read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
