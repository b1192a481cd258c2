/*
 * Reads a NetworkFirewallUnexpectedFirewallRoutesViolation from a Deserializer. Five field
 * descriptors are registered on an object descriptor, then a loop takes fields in whatever order
 * the input has them and assigns each recognised one to a builder, which build() turns into the
 * result. Four fields are plain strings, and ViolatingRoutes is a list whose elements are each
 * parsed through deserializeRouteDocument. Unrecognised keys are skipped, and absent keys leave
 * the matching builder property unset.
 */
package aws.sdk.kotlin.services.fms.transform

import aws.sdk.kotlin.services.fms.model.NetworkFirewallUnexpectedFirewallRoutesViolation
import aws.sdk.kotlin.services.fms.model.Route
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeNetworkFirewallUnexpectedFirewallRoutesViolationDocument(deserializer: Deserializer): NetworkFirewallUnexpectedFirewallRoutesViolation {
    val builder = NetworkFirewallUnexpectedFirewallRoutesViolation.Builder()
    val FIREWALLENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FirewallEndpoint"))
    val FIREWALLSUBNETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FirewallSubnetId"))
    val ROUTETABLEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RouteTableId"))
    val VIOLATINGROUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ViolatingRoutes"))
    val VPCID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VpcId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FIREWALLENDPOINT_DESCRIPTOR)
        field(FIREWALLSUBNETID_DESCRIPTOR)
        field(ROUTETABLEID_DESCRIPTOR)
        field(VIOLATINGROUTES_DESCRIPTOR)
        field(VPCID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                FIREWALLENDPOINT_DESCRIPTOR.index -> builder.firewallEndpoint = deserializeString()
                FIREWALLSUBNETID_DESCRIPTOR.index -> builder.firewallSubnetId = deserializeString()
                ROUTETABLEID_DESCRIPTOR.index -> builder.routeTableId = deserializeString()
                // A new list is built each time this key is read, so a repeated ViolatingRoutes
                // key replaces the earlier list rather than adding to it.
                VIOLATINGROUTES_DESCRIPTOR.index -> builder.violatingRoutes = deserializer.deserializeList(VIOLATINGROUTES_DESCRIPTOR) {
                    val col0 = mutableListOf<Route>()
                    while (hasNextElement()) {
                        // null elements are consumed and left out of the list
                        val el0 = if (nextHasValue()) deserializeRouteDocument(deserializer) else { deserializeNull(); continue }
                        // For input [r1, null, r2] the loop gives a two-element list, because the
                        // null slot is read but never added.
                        col0.add(el0)
                    }
                    col0
                }
                VPCID_DESCRIPTOR.index -> builder.vpcId = deserializeString()
                // findNextFieldIndex returns null once the object has no more fields, which is the
                // loop's normal exit. The builder is then built even if some fields never
                // appeared.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
