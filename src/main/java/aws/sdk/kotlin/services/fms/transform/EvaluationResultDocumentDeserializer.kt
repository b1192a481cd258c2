/*
 * Reads one JSON object into an EvaluationResult. It builds descriptors for the three known keys
 * and registers them in OBJ_DESCRIPTOR, then walks the object's keys and writes each matched value
 * into a builder. Keys it does not recognise are skipped, and the builder is built once the object
 * ends.
 */
package aws.sdk.kotlin.services.fms.transform

import aws.sdk.kotlin.services.fms.model.EvaluationResult
import aws.sdk.kotlin.services.fms.model.PolicyComplianceStatusType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeEvaluationResultDocument(deserializer: Deserializer): EvaluationResult {
    val builder = EvaluationResult.Builder()
    val complianceStatusDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ComplianceStatus"))
    val evaluationLimitExceededDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("EvaluationLimitExceeded"))
    val violatorCountDescriptor = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("ViolatorCount"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(complianceStatusDescriptor)
        field(evaluationLimitExceededDescriptor)
        field(violatorCountDescriptor)
    }
    // findNextFieldIndex yields null at the end of the object, which ends the loop. A key that
    // repeats overwrites the earlier builder value.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                complianceStatusDescriptor.index -> builder.complianceStatus = PolicyComplianceStatusType.fromValue(deserializeString())
                evaluationLimitExceededDescriptor.index -> builder.evaluationLimitExceeded = deserializeBoolean()
                violatorCountDescriptor.index -> builder.violatorCount = deserializeLong()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Fields absent from the JSON are left as the builder had them.
    return builder.build()
}
