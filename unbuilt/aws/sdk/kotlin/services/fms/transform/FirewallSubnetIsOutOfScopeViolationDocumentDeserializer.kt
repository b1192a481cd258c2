/*
 * Reads one JSON object into a FirewallSubnetIsOutOfScopeViolation, whose five fields are all
 * plain strings. Each key gets a descriptor named with its exact JSON spelling. These descriptors
 * are registered in OBJ_DESCRIPTOR, and the loop below maps each key it finds to its builder
 * property until the object ends.
 */
package aws.sdk.kotlin.services.fms.transform

import aws.sdk.kotlin.services.fms.model.FirewallSubnetIsOutOfScopeViolation
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeFirewallSubnetIsOutOfScopeViolationDocument(deserializer: Deserializer): FirewallSubnetIsOutOfScopeViolation {
    val builder = FirewallSubnetIsOutOfScopeViolation.Builder()
    val firewallSubnetIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FirewallSubnetId"))
    val subnetAvailabilityZoneDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SubnetAvailabilityZone"))
    val subnetAvailabilityZoneIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SubnetAvailabilityZoneId"))
    val vpcEndpointIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VpcEndpointId"))
    val vpcIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VpcId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(firewallSubnetIdDescriptor)
        field(subnetAvailabilityZoneDescriptor)
        field(subnetAvailabilityZoneIdDescriptor)
        field(vpcEndpointIdDescriptor)
        field(vpcIdDescriptor)
    }
    // Keys are handled in the order they appear in the JSON, not the order in which the
    // descriptors were registered. A key given twice keeps its last value.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                firewallSubnetIdDescriptor.index -> builder.firewallSubnetId = deserializeString()
                subnetAvailabilityZoneDescriptor.index -> builder.subnetAvailabilityZone = deserializeString()
                subnetAvailabilityZoneIdDescriptor.index -> builder.subnetAvailabilityZoneId = deserializeString()
                vpcEndpointIdDescriptor.index -> builder.vpcEndpointId = deserializeString()
                vpcIdDescriptor.index -> builder.vpcId = deserializeString()
                // Reaching the end of the object exits the loop. Unrecognised keys have their
                // values skipped so the reader stays aligned on the next key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
