package aws.sdk.kotlin.services.fms.transform

import aws.sdk.kotlin.services.fms.model.GetAppsListRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

/** The rules of the request bodies and shape readers that the jobs rest on. */
class SerdeRulesTest {
    private val context = ExecutionContext("GetAppsList", "us-east-1")

    @Test
    fun getAppsListLeavesOutFalseDefaultListAndNullListId() {
        assertEquals("{}", serializeGetAppsListOperationBody(context, GetAppsListRequest {}).decodeToString())
        val both = GetAppsListRequest {
            defaultList = true
            listId = "a1"
        }
        assertEquals("""{"DefaultList":true,"ListId":"a1"}""", serializeGetAppsListOperationBody(context, both).decodeToString())
    }
}
