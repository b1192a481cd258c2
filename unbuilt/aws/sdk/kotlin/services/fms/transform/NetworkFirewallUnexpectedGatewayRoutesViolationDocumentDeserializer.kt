/*
 * Builds a NetworkFirewallUnexpectedGatewayRoutesViolation from a JSON object read through a
 * smithy Deserializer. Each field descriptor pairs a JSON key with an index, and the struct loop
 * routes each key it finds to the matching builder property. The ViolatingRoutes list hands each
 * element to deserializeRouteDocument, so the nested Route parsing lives in that function.
 */
package aws.sdk.kotlin.services.fms.transform

import aws.sdk.kotlin.services.fms.model.NetworkFirewallUnexpectedGatewayRoutesViolation
import aws.sdk.kotlin.services.fms.model.Route
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeNetworkFirewallUnexpectedGatewayRoutesViolationDocument(deserializer: Deserializer): NetworkFirewallUnexpectedGatewayRoutesViolation {
    val builder = NetworkFirewallUnexpectedGatewayRoutesViolation.Builder()
    val GATEWAYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("GatewayId"))
    val ROUTETABLEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RouteTableId"))
    val VIOLATINGROUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ViolatingRoutes"))
    val VPCID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VpcId"))
    // Registering the descriptors here is what lets findNextFieldIndex map a JSON key to the index
    // of one of these descriptors.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(GATEWAYID_DESCRIPTOR)
        field(ROUTETABLEID_DESCRIPTOR)
        field(VIOLATINGROUTES_DESCRIPTOR)
        field(VPCID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // A null index means the object has ended and breaks the outer loop; keys not
            // registered above fall to skipValue, so unknown members are passed over rather than
            // failing the read.
            when (findNextFieldIndex()) {
                GATEWAYID_DESCRIPTOR.index -> builder.gatewayId = deserializeString()
                ROUTETABLEID_DESCRIPTOR.index -> builder.routeTableId = deserializeString()
                // Each element goes through deserializeRouteDocument; null elements are consumed
                // but left out, so [route, null, route] yields a list of two Routes.
                VIOLATINGROUTES_DESCRIPTOR.index -> builder.violatingRoutes = deserializer.deserializeList(VIOLATINGROUTES_DESCRIPTOR) {
                    val col0 = mutableListOf<Route>()
                    loop@while (hasNextElement()) {
                        if (nextHasValue()) {
                            val el0 = deserializeRouteDocument(deserializer)
                            col0.add(el0)
                        } else {
                            deserializeNull()
                        }
                    }
                    col0
                }
                VPCID_DESCRIPTOR.index -> builder.vpcId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Keys absent from the input are never assigned, so those builder properties keep their
    // initial values when build runs.
    return builder.build()
}
