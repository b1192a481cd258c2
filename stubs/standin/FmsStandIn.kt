// A plain stand-in for the FMS service, for the tests and the example: an HTTP server on 127.0.0.1
// that answers the client's AWS JSON 1.1 operations from the state it keeps in memory and a seed
// file. It checks no signature and validates nothing but the ids, ARNs and resources it is asked for.
package standin

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.UUID

public class FmsStandIn(seedFile: File, port: Int = 0) {
    private class Failure(val type: String, message: String) : Exception(message)

    private val gson = Gson()
    private val seed = JsonParser.parseString(seedFile.readText()).asJsonObject
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    private var adminAccount: String? = null
    private var channel = JsonObject()
    private val tags = mutableMapOf<String, MutableMap<String, String>>()

    /** The apps lists, protocols lists or policies that were put, under their ids. */
    private inner class Kind(val member: String, val idKey: String, val tokenKey: String, val resource: String) {
        val items = linkedMapOf<String, JsonObject>()
        val arns = mutableMapOf<String, String>()

        fun find(id: String?): JsonObject = items[id] ?: throw Failure(NOT_FOUND, "$member $id does not exist")

        fun put(input: JsonObject): JsonObject {
            val item = input[member].asJsonObject.deepCopy()
            val id = item.text(idKey)
            // A put without an id starts the update token at 1, and a put with an id stores the
            // current token plus one (2, then 3); the token in the request is overwritten and
            // never compared, whereas Firewall Manager rejects a put whose update token does not
            // match the current one.
            val token = if (id == null) 1 else find(id)[tokenKey].asString.toInt() + 1
            val newId = id ?: UUID.randomUUID().toString()
            item.addProperty(idKey, newId)
            item.addProperty(tokenKey, token.toString())
            items[newId] = item
            arns.getOrPut(newId) { "arn:aws:fms:${seed.text("Region")}:${adminAccount ?: seed.text("Account")}:$resource/$newId" }
            return get(newId)
        }

        fun get(id: String?): JsonObject = obj(member to find(id), "${member}Arn" to arns[id])

        fun delete(id: String?): JsonObject {
            find(id)
            items.remove(id)
            tags.remove(arns.remove(id))
            return JsonObject()
        }
    }

    private val appsLists = Kind("AppsList", "ListId", "ListUpdateToken", "applist")
    private val protocolsLists = Kind("ProtocolsList", "ListId", "ListUpdateToken", "protocols-list")
    private val policies = Kind("Policy", "PolicyId", "PolicyUpdateToken", "policy")

    public val port: Int get() = server.address.port

    public fun start() {
        server.createContext("/") { handle(it) }
        server.start()
    }

    public fun stop() {
        server.stop(0)
    }

    private fun handle(exchange: HttpExchange) {
        val headers = exchange.requestHeaders
        val target = headers.getFirst("X-Amz-Target").orEmpty()
        println("$target | ${headers.getFirst("User-Agent")} | ${headers.getFirst("Authorization")}")
        val text = exchange.requestBody.readBytes().decodeToString()
        val input = if (text.isBlank()) JsonObject() else JsonParser.parseString(text).asJsonObject
        val (status, output) = try {
            200 to answer(target.substringAfter('.'), input)
        } catch (failure: Failure) {
            400 to obj("__type" to failure.type, "Message" to failure.message)
        }
        val bytes = gson.toJson(output).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/x-amz-json-1.1")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    /**
     * GetAdminAccount always reports RoleStatus READY, whereas Firewall Manager reports the role's
     * actual status; every list operation returns all items in one response and ignores MaxResults
     * and NextToken, where the service pages its results.
     */
    private fun answer(operation: String, input: JsonObject): JsonObject = when (operation) {
        "AssociateAdminAccount" -> JsonObject().also { adminAccount = input.text("AdminAccount") }
        "GetAdminAccount" -> obj("AdminAccount" to (adminAccount ?: throw Failure(NOT_FOUND, "No admin account is associated")), "RoleStatus" to "READY")
        "DisassociateAdminAccount" -> JsonObject().also { adminAccount = null }
        "PutAppsList" -> appsLists.put(input)
        "GetAppsList" -> if (input["DefaultList"]?.asBoolean == true) defaultAppsList(input.text("ListId")) else appsLists.get(input.text("ListId"))
        "ListAppsLists" -> obj("AppsLists" to appsLists.items.map { (id, list) -> obj("ListArn" to appsLists.arns[id], "ListId" to id, "ListName" to list["ListName"]) })
        "DeleteAppsList" -> appsLists.delete(input.text("ListId"))
        "PutProtocolsList" -> protocolsLists.put(input)
        "GetProtocolsList" -> protocolsLists.get(input.text("ListId"))
        "ListProtocolsLists" -> obj("ProtocolsLists" to protocolsLists.items.map { (id, list) ->
            obj("ListArn" to protocolsLists.arns[id], "ListId" to id, "ListName" to list["ListName"], "ProtocolsList" to list["ProtocolsList"])
        })
        "DeleteProtocolsList" -> protocolsLists.delete(input.text("ListId"))
        "PutPolicy" -> policies.put(input).also { response ->
            input["TagList"]?.let { answer("TagResource", obj("ResourceArn" to response["PolicyArn"], "TagList" to it)) }
        }
        "GetPolicy" -> policies.get(input.text("PolicyId"))
        "ListPolicies" -> obj("PolicyList" to policies.items.map { (id, policy) ->
            obj(
                "PolicyArn" to policies.arns[id], "PolicyId" to id, "PolicyName" to policy["PolicyName"],
                "ResourceType" to policy["ResourceType"], "SecurityServiceType" to policy["SecurityServicePolicyData"]?.asJsonObject?.get("Type"),
            )
        })
        "DeletePolicy" -> policies.delete(input.text("PolicyId"))
        "PutNotificationChannel" -> JsonObject().also { channel = input.deepCopy() }
        "GetNotificationChannel" -> channel.takeIf { it.size() > 0 } ?: throw Failure(NOT_FOUND, "No notification channel is set")
        "DeleteNotificationChannel" -> JsonObject().also { channel = JsonObject() }
        "TagResource" -> JsonObject().also {
            val resourceTags = tagsOf(input.text("ResourceArn"))
            input["TagList"].asJsonArray.forEach { resourceTags[it.asJsonObject.text("Key")!!] = it.asJsonObject.text("Value").orEmpty() }
        }
        "ListTagsForResource" -> obj("TagList" to tagsOf(input.text("ResourceArn")).map { (key, value) -> obj("Key" to key, "Value" to value) })
        "UntagResource" -> JsonObject().also {
            val resourceTags = tagsOf(input.text("ResourceArn"))
            input["TagKeys"].asJsonArray.forEach { resourceTags.remove(it.asString) }
        }
        "ListMemberAccounts" -> obj("MemberAccounts" to seed["MemberAccounts"])
        "ListComplianceStatus" -> {
            val policy = policies.find(input.text("PolicyId"))
            obj("PolicyComplianceStatusList" to seed["MemberAccounts"].asJsonArray.map { account ->
                val violators = resources(policy, account.asString).count { !it["Compliant"].asBoolean }
                obj(
                    "PolicyId" to input.text("PolicyId"), "PolicyName" to policy["PolicyName"], "MemberAccount" to account,
                    "EvaluationResults" to listOf(obj(
                        "ComplianceStatus" to if (violators == 0) "COMPLIANT" else "NON_COMPLIANT",
                        "ViolatorCount" to violators, "EvaluationLimitExceeded" to false,
                    )),
                )
            })
        }
        "GetComplianceDetail" -> {
            val account = memberAccount(input.text("MemberAccount"))
            val violators = resources(policies.find(input.text("PolicyId")), account).filter { !it["Compliant"].asBoolean }
            obj("PolicyComplianceDetail" to obj(
                "PolicyId" to input.text("PolicyId"), "MemberAccount" to account,
                "Violators" to violators.map { obj("ResourceId" to it["ResourceId"], "ResourceType" to it["ResourceType"]) },
            ))
        }
        "GetViolationDetails" -> {
            val resource = resources(policies.find(input.text("PolicyId")), memberAccount(input.text("MemberAccount")))
                .find { it.text("ResourceId") == input.text("ResourceId") && it.text("ResourceType") == input.text("ResourceType") }
                ?: throw Failure(NOT_FOUND, "Resource ${input.text("ResourceId")} does not exist")
            obj("ViolationDetail" to obj(
                "PolicyId" to input.text("PolicyId"), "MemberAccount" to input.text("MemberAccount"), "ResourceId" to resource["ResourceId"],
                "ResourceType" to resource["ResourceType"], "ResourceDescription" to resource["ResourceDescription"],
            ))
        }
        "GetProtectionStatus" -> {
            val policy = policies.find(input.text("PolicyId"))
            val protected = seed["MemberAccounts"].asJsonArray.flatMap { resources(policy, it.asString) }.filter { it["Compliant"].asBoolean }
            obj("AdminAccountId" to adminAccount, "ServiceType" to policy["SecurityServicePolicyData"]?.asJsonObject?.get("Type"), "Data" to gson.toJson(protected))
        }
        else -> throw Failure("UnknownOperationException", "Unknown operation $operation")
    }

    private fun defaultAppsList(id: String?): JsonObject {
        val list = seed["DefaultAppsLists"].asJsonArray.map { it.asJsonObject }.find { it.text("ListId") == id }
            ?: throw Failure(NOT_FOUND, "Default AppsList $id does not exist")
        return obj("AppsList" to list, "AppsListArn" to "arn:aws:fms:${seed.text("Region")}:aws:applist/$id")
    }

    private fun tagsOf(arn: String?): MutableMap<String, String> {
        if (listOf(appsLists, protocolsLists, policies).none { arn in it.arns.values }) throw Failure(NOT_FOUND, "Resource $arn does not exist")
        return tags.getOrPut(arn!!) { linkedMapOf() }
    }

    private fun memberAccount(account: String?): String =
        account?.takeIf { seed["MemberAccounts"].asJsonArray.any { it.asString == account } }
            ?: throw Failure(NOT_FOUND, "Member account $account does not exist")

    /** The seed's resources of a member account that are of the policy's resource type. */
    private fun resources(policy: JsonObject, account: String): List<JsonObject> =
        seed["Resources"].asJsonArray.map { it.asJsonObject }
            .filter { it.text("MemberAccount") == account && it.text("ResourceType") == policy.text("ResourceType") }

    private fun obj(vararg members: Pair<String, Any?>): JsonObject = JsonObject().apply {
        members.forEach { (name, value) -> add(name, value as? JsonElement ?: gson.toJsonTree(value)) }
    }

    private fun JsonObject.text(name: String): String? = get(name)?.takeUnless { it.isJsonNull }?.asString

    private companion object {
        const val NOT_FOUND = "ResourceNotFoundException"
    }
}

/** Starts the stand-in: the port (0 for a free one) and the seed file, by default stubs/standin/seed.json. */
public fun main(args: Array<String>) {
    val standIn = FmsStandIn(File(args.getOrElse(1) { "stubs/standin/seed.json" }), args.getOrElse(0) { "0" }.toInt())
    standIn.start()
    println("FMS stand-in listening on port ${standIn.port}")
}
