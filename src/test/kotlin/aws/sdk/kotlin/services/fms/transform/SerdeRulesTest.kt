/*
 * Checks the JSON written for GetAppsList and PutPolicy requests and the JSON read into
 * ProtocolsListDataSummary and EvaluationResult. Written bodies are compared as exact strings, so
 * key order and which fields are left out both count.
 */
package aws.sdk.kotlin.services.fms.transform

import aws.sdk.kotlin.services.fms.model.GetAppsListRequest
import aws.sdk.kotlin.services.fms.model.PolicyComplianceStatusType
import aws.sdk.kotlin.services.fms.model.PutPolicyRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

/** The rules of the request bodies and shape readers that the jobs rest on. */
class SerdeRulesTest {
    private val context = ExecutionContext("GetAppsList", "us-east-1")

    @Test
    fun getAppsListLeavesOutFalseDefaultListAndNullListId() {
        // A request with nothing set gives an empty object, so neither DefaultList nor a null
        // ListId is written.
        assertEquals("{}", serializeGetAppsListOperationBody(context, GetAppsListRequest {}).decodeToString())
        val both = GetAppsListRequest {
            defaultList = true
            listId = "a1"
        }
        // The exact string fixes DefaultList before ListId.
        assertEquals("""{"DefaultList":true,"ListId":"a1"}""", serializeGetAppsListOperationBody(context, both).decodeToString())
    }

    @Test
    fun protocolsListReaderDropsNullElements() {
        // The null between "TCP" and "UDP" is dropped, not kept as a null element, so the list
        // shrinks from three entries to two.
        val summary = deserializeProtocolsListDataSummaryDocument(JsonDeserializer("""{"ListId":"p1","ProtocolsList":["TCP",null,"UDP"]}""".toByteArray()))
        assertEquals(listOf("TCP", "UDP"), summary.protocolsList)
    }

    @Test
    fun putPolicyLeavesOutNullPolicyAndWritesEmptyTagList() {
        // A null policy is left out, but an empty list is still written as [].
        assertEquals("""{"TagList":[]}""", serializePutPolicyOperationBody(context, PutPolicyRequest { tagList = emptyList() }).decodeToString())
    }

    @Test
    fun evaluationResultMapsItsStatusAndSkipsUnknownKeys() {
        // The unknown key holds nested arrays, objects and a null. All of it must be skipped
        // whole, or the reader would lose its place before ComplianceStatus.
        val json = """{"Unknown":{"A":[1,{"B":null}]},"ComplianceStatus":"NON_COMPLIANT","ViolatorCount":3}"""
        val result = deserializeEvaluationResultDocument(JsonDeserializer(json.toByteArray()))
        assertEquals(PolicyComplianceStatusType.NON_COMPLIANT, result.complianceStatus)
        assertEquals(3L, result.violatorCount)
        // EvaluationLimitExceeded is absent from the JSON yet reads as false, not null.
        assertEquals(false, result.evaluationLimitExceeded)
    }
}
