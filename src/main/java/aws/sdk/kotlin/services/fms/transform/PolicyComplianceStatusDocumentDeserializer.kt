/*
 * Reads one PolicyComplianceStatus object from the deserializer's current position and returns the
 * built object. MemberAccount and PolicyId are copied as strings. EvaluationResults is walked as
 * an array, with each non-null element parsed by deserializeEvaluationResultDocument on the shared
 * deserializer, which must read exactly one element per call.
 */
package aws.sdk.kotlin.services.fms.transform

import aws.sdk.kotlin.services.fms.model.EvaluationResult
import aws.sdk.kotlin.services.fms.model.PolicyComplianceStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializePolicyComplianceStatusDocument(deserializer: Deserializer): PolicyComplianceStatus {
    val builder = PolicyComplianceStatus.Builder()
    val MEMBERACCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MemberAccount"))
    val POLICYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PolicyId"))
    val EVALUATIONRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("EvaluationResults"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MEMBERACCOUNT_DESCRIPTOR)
        field(POLICYID_DESCRIPTOR)
        field(EVALUATIONRESULTS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Dispatch is by descriptor index, so the JSON key order is free. Unknown keys go to
            // skipValue, a duplicate key replaces the earlier value, and null ends the loop.
            when (findNextFieldIndex()) {
                MEMBERACCOUNT_DESCRIPTOR.index -> builder.memberAccount = deserializeString()
                POLICYID_DESCRIPTOR.index -> builder.policyId = deserializeString()
                EVALUATIONRESULTS_DESCRIPTOR.index -> builder.evaluationResults = deserializer.deserializeList(EVALUATIONRESULTS_DESCRIPTOR) {
                    val col0 = mutableListOf<EvaluationResult>()
                    while (hasNextElement()) {
                        // Null entries are read by deserializeNull and not added, so null, r1,
                        // null yields one evaluation result.
                        if (nextHasValue()) col0.add(deserializeEvaluationResultDocument(deserializer)) else deserializeNull()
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
