/*
 * Reads one JSON object describing a Network Firewall violation where internet traffic is not
 * inspected, and returns it as a built NetworkFirewallInternetTrafficNotInspectedViolation. Field
 * descriptors pair each JSON member name with its expected kind and are registered in one object
 * descriptor, which lets the struct reader report which member comes next. Each recognized member
 * is written into a builder. List members are read element by element, and each element is handed
 * to deserializeRouteDocument or deserializeExpectedRouteDocument. The builder is built only after
 * the member loop has consumed the whole object.
 */
package aws.sdk.kotlin.services.fms.transform

import aws.sdk.kotlin.services.fms.model.ExpectedRoute
import aws.sdk.kotlin.services.fms.model.NetworkFirewallInternetTrafficNotInspectedViolation
import aws.sdk.kotlin.services.fms.model.Route
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeNetworkFirewallInternetTrafficNotInspectedViolationDocument(deserializer: Deserializer) : NetworkFirewallInternetTrafficNotInspectedViolation {
    // Collects values while members arrive in any order; if a member appears twice, the later
    // assignment overwrites the earlier one.
    val builder = NetworkFirewallInternetTrafficNotInspectedViolation.Builder()
    // Descriptors are created on every call, and the when branches below match members by the
    // index of these descriptors.
    val ACTUALFIREWALLSUBNETROUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ActualFirewallSubnetRoutes"))
    val ACTUALINTERNETGATEWAYROUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ActualInternetGatewayRoutes"))
    val CURRENTFIREWALLSUBNETROUTETABLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CurrentFirewallSubnetRouteTable"))
    val CURRENTINTERNETGATEWAYROUTETABLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CurrentInternetGatewayRouteTable"))
    val EXPECTEDFIREWALLENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ExpectedFirewallEndpoint"))
    val EXPECTEDFIREWALLSUBNETROUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ExpectedFirewallSubnetRoutes"))
    val EXPECTEDINTERNETGATEWAYROUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ExpectedInternetGatewayRoutes"))
    val FIREWALLSUBNETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FirewallSubnetId"))
    val INTERNETGATEWAYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InternetGatewayId"))
    val ISROUTETABLEUSEDINDIFFERENTAZ_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("IsRouteTableUsedInDifferentAZ"))
    val ROUTETABLEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RouteTableId"))
    val SUBNETAVAILABILITYZONE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SubnetAvailabilityZone"))
    val SUBNETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SubnetId"))
    val VIOLATINGROUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ViolatingRoutes"))
    val VPCID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VpcId"))
    // Registering every descriptor here is what lets findNextFieldIndex map a JSON member name to
    // one of the indices tested below; a descriptor left out could not be matched.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTUALFIREWALLSUBNETROUTES_DESCRIPTOR)
        field(ACTUALINTERNETGATEWAYROUTES_DESCRIPTOR)
        field(CURRENTFIREWALLSUBNETROUTETABLE_DESCRIPTOR)
        field(CURRENTINTERNETGATEWAYROUTETABLE_DESCRIPTOR)
        field(EXPECTEDFIREWALLENDPOINT_DESCRIPTOR)
        field(EXPECTEDFIREWALLSUBNETROUTES_DESCRIPTOR)
        field(EXPECTEDINTERNETGATEWAYROUTES_DESCRIPTOR)
        field(FIREWALLSUBNETID_DESCRIPTOR)
        field(INTERNETGATEWAYID_DESCRIPTOR)
        field(ISROUTETABLEUSEDINDIFFERENTAZ_DESCRIPTOR)
        field(ROUTETABLEID_DESCRIPTOR)
        field(SUBNETAVAILABILITYZONE_DESCRIPTOR)
        field(SUBNETID_DESCRIPTOR)
        field(VIOLATINGROUTES_DESCRIPTOR)
        field(VPCID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The label lets the null branch leave the while loop itself rather than just the when.
        loop@while(true) {
            // Yields the index of the next known member, null once the object ends, and another
            // value for members not registered above, which the else branch skips.
            when(findNextFieldIndex()) {
                ACTUALFIREWALLSUBNETROUTES_DESCRIPTOR.index -> {
                    // A fresh list is built for each occurrence and replaces the builder field
                    // whole; an empty JSON array gives an empty list, while an absent member
                    // leaves the field unset.
                    val col0 = mutableListOf<Route>()
                    deserializer.deserializeList(ACTUALFIREWALLSUBNETROUTES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A JSON null element must still be consumed with deserializeNull to
                            // advance the reader, and it is then dropped, so [r1, null, r2] yields
                            // a list of two routes.
                            val el0 = if (nextHasValue()) { deserializeRouteDocument(deserializer) }  else { deserializeNull(); null }
                            if (el0 != null) { col0.add(el0) }
                        }
                    }
                    // Assigned only after the inner list reader has consumed the whole array, so
                    // the builder never holds a partly filled list.
                    builder.actualFirewallSubnetRoutes = col0
                }
                ACTUALINTERNETGATEWAYROUTES_DESCRIPTOR.index -> {
                    val col1 = mutableListOf<Route>()
                    deserializer.deserializeList(ACTUALINTERNETGATEWAYROUTES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // Same null handling as the firewall subnet routes: null elements are
                            // read past and not added.
                            val el1 = if (nextHasValue()) { deserializeRouteDocument(deserializer) }  else { deserializeNull(); null }
                            if (el1 != null) { col1.add(el1) }
                        }
                    }
                    builder.actualInternetGatewayRoutes = col1
                }
                // Scalar string members are read in place and assigned directly, with no list
                // handling.
                CURRENTFIREWALLSUBNETROUTETABLE_DESCRIPTOR.index -> builder.currentFirewallSubnetRouteTable = deserializeString()
                CURRENTINTERNETGATEWAYROUTETABLE_DESCRIPTOR.index -> builder.currentInternetGatewayRouteTable = deserializeString()
                EXPECTEDFIREWALLENDPOINT_DESCRIPTOR.index -> builder.expectedFirewallEndpoint = deserializeString()
                EXPECTEDFIREWALLSUBNETROUTES_DESCRIPTOR.index -> {
                    // Expected-route lists hold ExpectedRoute elements, so they use
                    // deserializeExpectedRouteDocument instead of the Route reader.
                    val col2 = mutableListOf<ExpectedRoute>()
                    deserializer.deserializeList(EXPECTEDFIREWALLSUBNETROUTES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // The null check and skip work the same way as in the Route lists
                            // above.
                            val el2 = if (nextHasValue()) { deserializeExpectedRouteDocument(deserializer) }  else { deserializeNull(); null }
                            if (el2 != null) { col2.add(el2) }
                        }
                    }
                    builder.expectedFirewallSubnetRoutes = col2
                }
                EXPECTEDINTERNETGATEWAYROUTES_DESCRIPTOR.index -> {
                    val col3 = mutableListOf<ExpectedRoute>()
                    deserializer.deserializeList(EXPECTEDINTERNETGATEWAYROUTES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val el3 = if (nextHasValue()) { deserializeExpectedRouteDocument(deserializer) }  else { deserializeNull(); null }
                            if (el3 != null) { col3.add(el3) }
                        }
                    }
                    builder.expectedInternetGatewayRoutes = col3
                }
                FIREWALLSUBNETID_DESCRIPTOR.index -> builder.firewallSubnetId = deserializeString()
                INTERNETGATEWAYID_DESCRIPTOR.index -> builder.internetGatewayId = deserializeString()
                // The JSON name IsRouteTableUsedInDifferentAZ maps onto the builder property
                // routeTableUsedInDifferentAz, so the two names do not match one for one.
                ISROUTETABLEUSEDINDIFFERENTAZ_DESCRIPTOR.index -> builder.routeTableUsedInDifferentAz = deserializeBoolean()
                ROUTETABLEID_DESCRIPTOR.index -> builder.routeTableId = deserializeString()
                SUBNETAVAILABILITYZONE_DESCRIPTOR.index -> builder.subnetAvailabilityZone = deserializeString()
                SUBNETID_DESCRIPTOR.index -> builder.subnetId = deserializeString()
                VIOLATINGROUTES_DESCRIPTOR.index -> {
                    // ViolatingRoutes holds plain Route elements and is read the same way as the
                    // actual-route lists.
                    val col4 = mutableListOf<Route>()
                    deserializer.deserializeList(VIOLATINGROUTES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val el4 = if (nextHasValue()) { deserializeRouteDocument(deserializer) }  else { deserializeNull(); null }
                            if (el4 != null) { col4.add(el4) }
                        }
                    }
                    builder.violatingRoutes = col4
                }
                VPCID_DESCRIPTOR.index -> builder.vpcId = deserializeString()
                // Null marks the end of the object, and this is the loop's only exit.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Members that never appeared keep the builder's defaults.
    return builder.build()
}
