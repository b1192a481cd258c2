/*
 * Reads one PolicySummary object from the deserializer's current position and returns the built
 * summary. Three string keys are copied unchanged. SecurityServiceType is read as a string and
 * converted to the enum through SecurityServiceType.fromValue.
 */
package aws.sdk.kotlin.services.fms.transform

import aws.sdk.kotlin.services.fms.model.PolicySummary
import aws.sdk.kotlin.services.fms.model.SecurityServiceType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializePolicySummaryDocument(deserializer: Deserializer): PolicySummary {
    val builder = PolicySummary.Builder()
    val POLICYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PolicyArn"))
    val POLICYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PolicyId"))
    val POLICYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PolicyName"))
    val SECURITYSERVICETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SecurityServiceType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(POLICYARN_DESCRIPTOR)
        field(POLICYID_DESCRIPTOR)
        field(POLICYNAME_DESCRIPTOR)
        field(SECURITYSERVICETYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Matching is by descriptor index, so key order in the JSON is free. Unknown keys go
            // to skipValue, a repeated key overwrites the earlier value, and the loop stops when
            // the index is null.
            when (findNextFieldIndex()) {
                POLICYARN_DESCRIPTOR.index -> builder.policyArn = deserializeString()
                POLICYID_DESCRIPTOR.index -> builder.policyId = deserializeString()
                POLICYNAME_DESCRIPTOR.index -> builder.policyName = deserializeString()
                // The enum is resolved per key here, so the summary holds whatever fromValue
                // returns for the incoming string.
                SECURITYSERVICETYPE_DESCRIPTOR.index -> builder.securityServiceType = SecurityServiceType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
