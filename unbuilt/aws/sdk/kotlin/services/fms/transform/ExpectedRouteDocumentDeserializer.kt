/*
 * Reads one JSON object into an ExpectedRoute. Four string keys go straight into the builder,
 * while the two list keys are read element by element into new string lists. Descriptors are
 * created anew on each call and registered in OBJ_DESCRIPTOR so that findNextFieldIndex can match
 * JSON keys to the `when` branches below. Keys that match no branch are skipped, and the loop ends
 * when the object does.
 */
package aws.sdk.kotlin.services.fms.transform

import aws.sdk.kotlin.services.fms.model.ExpectedRoute
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeExpectedRouteDocument(deserializer: Deserializer): ExpectedRoute {
    val builder = ExpectedRoute.Builder()
    val allowedTargetsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AllowedTargets"))
    val contributingSubnetsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ContributingSubnets"))
    val ipV4CidrDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IpV4Cidr"))
    val ipV6CidrDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IpV6Cidr"))
    val prefixListIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PrefixListId"))
    val routeTableIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RouteTableId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(allowedTargetsDescriptor)
        field(contributingSubnetsDescriptor)
        field(ipV4CidrDescriptor)
        field(ipV6CidrDescriptor)
        field(prefixListIdDescriptor)
        field(routeTableIdDescriptor)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each list is collected into a new mutable list. If the key appears twice, the
                // second list replaces the first rather than being appended to it.
                allowedTargetsDescriptor.index -> builder.allowedTargets = deserializer.deserializeList(allowedTargetsDescriptor) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // JSON null elements are consumed with deserializeNull so the reader moves
                        // past them, but they are not added to the list. For example, ["a", null,
                        // "b"] gives a list of two strings.
                        if (nextHasValue()) {
                            val el0 = deserializeString()
                            col0.add(el0)
                        } else  {
                            deserializeNull()
                        }
                    }
                    col0
                }
                // Elements are handled as for AllowedTargets: nulls are read and dropped, and
                // strings are kept in their original order.
                contributingSubnetsDescriptor.index -> builder.contributingSubnets = deserializer.deserializeList(contributingSubnetsDescriptor) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        if (nextHasValue()) {
                            val el0 = deserializeString()
                            col0.add(el0)
                        } else  {
                            deserializeNull()
                        }
                    }
                    col0
                }
                ipV4CidrDescriptor.index -> builder.ipV4Cidr = deserializeString()
                ipV6CidrDescriptor.index -> builder.ipV6Cidr = deserializeString()
                prefixListIdDescriptor.index -> builder.prefixListId = deserializeString()
                routeTableIdDescriptor.index -> builder.routeTableId = deserializeString()
                // Null from findNextFieldIndex marks the end of the object and exits the labelled
                // loop. Any other unmatched index has its value skipped, so parsing continues with
                // the next key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
