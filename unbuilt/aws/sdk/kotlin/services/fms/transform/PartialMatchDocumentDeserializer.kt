/*
 * Reads a PartialMatch from a JSON object through a smithy Deserializer. It takes the Reference
 * string and the TargetViolationReasons list of strings, and passes over any other key.
 */
package aws.sdk.kotlin.services.fms.transform

import aws.sdk.kotlin.services.fms.model.PartialMatch
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializePartialMatchDocument(deserializer: Deserializer): PartialMatch {
    val builder = PartialMatch.Builder()
    val REFERENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Reference"))
    val TARGETVIOLATIONREASONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("TargetViolationReasons"))
    // The object descriptor must list both field descriptors, or findNextFieldIndex cannot return
    // their indices for the when branches below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(REFERENCE_DESCRIPTOR)
        field(TARGETVIOLATIONREASONS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                REFERENCE_DESCRIPTOR.index -> builder.reference = deserializeString()
                // A fresh list is built for each occurrence of the key and replaces any earlier
                // value. JSON nulls inside it are read and dropped, so ["a", null, "b"] becomes
                // ["a", "b"].
                TARGETVIOLATIONREASONS_DESCRIPTOR.index -> builder.targetViolationReasons = deserializer.deserializeList(TARGETVIOLATIONREASONS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    loop@while (hasNextElement()) {
                        if (nextHasValue()) {
                            val el0 = deserializeString()
                            col0.add(el0)
                        } else {
                            deserializeNull()
                        }
                    }
                    col0
                }
                // findNextFieldIndex returns null when the object ends, which is the only exit
                // from this loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Reference and the list stay at their builder defaults if their keys never appeared.
    return builder.build()
}
