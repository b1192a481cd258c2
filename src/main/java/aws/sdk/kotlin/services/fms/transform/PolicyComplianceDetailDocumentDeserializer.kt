/*
 * Reads one PolicyComplianceDetail object from a deserializer already positioned at it and returns
 * the built object. Keys are matched by name to three descriptors, so their order in the JSON does
 * not matter. The Violators array is parsed element by element with
 * deserializeComplianceViolatorDocument, using the same deserializer so the stream keeps
 * advancing.
 */
package aws.sdk.kotlin.services.fms.transform

import aws.sdk.kotlin.services.fms.model.ComplianceViolator
import aws.sdk.kotlin.services.fms.model.PolicyComplianceDetail
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializePolicyComplianceDetailDocument(deserializer: Deserializer): PolicyComplianceDetail {
    val builder = PolicyComplianceDetail.Builder()
    val MEMBERACCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MemberAccount"))
    val POLICYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PolicyId"))
    val VIOLATORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Violators"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MEMBERACCOUNT_DESCRIPTOR)
        field(POLICYID_DESCRIPTOR)
        field(VIOLATORS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Unknown keys are skipped, and a repeated key overwrites the earlier value. The loop
            // ends when findNextFieldIndex returns null at the object's close, and keys that never
            // appear stay unset.
            when (findNextFieldIndex()) {
                MEMBERACCOUNT_DESCRIPTOR.index -> builder.memberAccount = deserializeString()
                POLICYID_DESCRIPTOR.index -> builder.policyId = deserializeString()
                VIOLATORS_DESCRIPTOR.index -> builder.violators = deserializer.deserializeList(VIOLATORS_DESCRIPTOR) {
                    val col0 = mutableListOf<ComplianceViolator>()
                    while (hasNextElement()) {
                        // A null array entry is consumed and dropped, so Violators with three
                        // items, one of them null, gives two violators.
                        if (nextHasValue()) col0.add(deserializeComplianceViolatorDocument(deserializer)) else deserializeNull()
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
