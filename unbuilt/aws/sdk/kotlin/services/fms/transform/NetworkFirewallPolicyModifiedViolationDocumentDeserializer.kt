/*
 * Reads a NetworkFirewallPolicyModifiedViolation from a Deserializer. Three field descriptors are
 * registered on an object descriptor, then a loop walks the fields the input holds and stores each
 * recognised one on a builder. The two policy-description fields are parsed by
 * deserializeNetworkFirewallPolicyDescriptionDocument, using the same deserializer, so the nested
 * read continues from the current position. Fields missing from the input stay unset on the
 * builder.
 */
package aws.sdk.kotlin.services.fms.transform

import aws.sdk.kotlin.services.fms.model.NetworkFirewallPolicyModifiedViolation
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeNetworkFirewallPolicyModifiedViolationDocument(deserializer: Deserializer): NetworkFirewallPolicyModifiedViolation {
    val builder = NetworkFirewallPolicyModifiedViolation.Builder()
    val CURRENTPOLICYDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CurrentPolicyDescription"))
    val EXPECTEDPOLICYDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ExpectedPolicyDescription"))
    val VIOLATIONTARGET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ViolationTarget"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CURRENTPOLICYDESCRIPTION_DESCRIPTOR)
        field(EXPECTEDPOLICYDESCRIPTION_DESCRIPTOR)
        field(VIOLATIONTARGET_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Fields may come in any order. Matching uses the index each descriptor got when it
            // was added to OBJ_DESCRIPTOR, not the field's position in the input.
            when (findNextFieldIndex()) {
                CURRENTPOLICYDESCRIPTION_DESCRIPTOR.index -> builder.currentPolicyDescription = deserializeNetworkFirewallPolicyDescriptionDocument(deserializer)
                EXPECTEDPOLICYDESCRIPTION_DESCRIPTOR.index -> builder.expectedPolicyDescription = deserializeNetworkFirewallPolicyDescriptionDocument(deserializer)
                VIOLATIONTARGET_DESCRIPTOR.index -> builder.violationTarget = deserializeString()
                // A null index means the object has no more fields and ends the loop. Unknown keys
                // fall to skipValue and are passed over rather than rejected.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
