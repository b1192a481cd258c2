/*
 * Runs each of three error functions against hand-built HTTP responses and checks the FmsException
 * that comes out of it. `response` builds the input with a fixed request id, and `thrown` runs the
 * suspend function and hands back what it threw. The three tests cover three cases: a known error
 * code gives its own subclass with full metadata, an unknown code gives the base FmsException, and
 * a body that cannot be read gives the base type with a fixed message.
 */
package aws.sdk.kotlin.services.fms.transform

import aws.sdk.kotlin.services.fms.model.FmsException
import aws.sdk.kotlin.services.fms.model.InternalErrorException
import aws.sdk.kotlin.services.fms.model.InvalidOperationException
import aws.sdk.kotlin.services.fms.model.ResourceNotFoundException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Test

/** The three error functions: GetAdminAccount's, GetAppsList's and the one the other operations share. */
class ErrorPathTest {
    /**
     * Every error function gets this same context, so the operation name it carries does not
     * decide which exception comes out.
     */
    private val context = ExecutionContext("GetAdminAccount", "us-east-1")
    /**
     * Each function's type returns Nothing, so each one must throw; `thrown` relies on that.
     */
    private val errorFunctions = listOf<suspend (ExecutionContext, HttpResponse) -> Nothing>(
        ::throwGetAdminAccountError,
        ::throwGetAppsListError,
        ::throwFmsError,
    )

    /**
     * Only X-Amzn-RequestId is set, which gives the "request-1" that the tests check. With no
     * X-Amzn-ErrorType header, any error code the tests expect has to come from the body.
     */
    private fun response(status: Int, body: String) = HttpResponse(
        HttpStatusCode(status),
        Headers().apply { set("X-Amzn-RequestId", "request-1") },
        ByteArrayContent(body.toByteArray()),
    )

    /**
     * Only FmsException and its subclasses are caught, so any other throwable escapes and fails
     * the test. The try body has type Nothing, so the whole expression types as FmsException.
     */
    private fun thrown(throwError: suspend (ExecutionContext, HttpResponse) -> Nothing, response: HttpResponse): FmsException =
        runBlocking {
            try {
                throwError(context, response)
            } catch (e: FmsException) {
                e
            }
        }

    @Test
    fun errorCodeChoosesTheExceptionWithMetadata() {
        // The last code carries a namespace prefix, to show that only the text after '#' selects
        // the exception.
        val codes = mapOf(
            "InvalidOperationException" to InvalidOperationException::class,
            "InternalErrorException" to InternalErrorException::class,
            "aws.fms#ResourceNotFoundException" to ResourceNotFoundException::class,
        )
        for (throwError in errorFunctions) {
            for ((code, type) in codes) {
                // The body uses "__type" and a capitalised "Message", while the unknown-code test
                // uses the other spellings.
                val response = response(400, """{"__type":"$code","Message":"the message"}""")
                val exception = thrown(throwError, response)
                assertEquals(type, exception::class)
                assertEquals("the message", exception.message)
                // substringAfter gives the whole string when it has no '#', so
                // "InternalErrorException" stays as it is and "aws.fms#ResourceNotFoundException"
                // becomes "ResourceNotFoundException".
                assertEquals(code.substringAfter('#'), exception.sdkErrorMetadata.errorCode)
                assertEquals("request-1", exception.sdkErrorMetadata.requestId)
                assertEquals(400, exception.sdkErrorMetadata.protocolResponse?.status?.value)
            }
        }
    }

    @Test
    fun unknownCodeGivesFmsExceptionWithTheServerMessage() {
        for (throwError in errorFunctions) {
            // The lower-case "code" and "message" keys are read as well, and an unmapped code
            // still lands in errorCode.
            val exception = thrown(throwError, response(400, """{"code":"LimitExceededException","message":"too many"}"""))
            assertEquals(FmsException::class, exception::class)
            assertEquals("too many", exception.message)
            assertEquals("LimitExceededException", exception.sdkErrorMetadata.errorCode)
        }
    }

    @Test
    fun unreadableBodyGivesFmsExceptionWithTheResponse() {
        for (throwError in errorFunctions) {
            // The HTML cannot be parsed as a JSON object, which forces the fallback path. The
            // status is 500 rather than 400 here.
            val response = response(500, "<html>gateway error</html>")
            val exception = thrown(throwError, response)
            assertEquals(FmsException::class, exception::class)
            assertEquals("Failed to parse response as 'awsJson1_1' error", exception.message)
            // No code could be read from the body, so errorCode stays null.
            assertNull(exception.sdkErrorMetadata.errorCode)
            // assertSame shows that the metadata keeps this response's own status object, not a
            // copy of it.
            assertSame(response.status, exception.sdkErrorMetadata.protocolResponse?.status)
        }
    }
}
