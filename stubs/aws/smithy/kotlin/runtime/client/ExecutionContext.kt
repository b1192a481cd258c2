// Replaces the runtime that the sources import: what an operation's steps know of the call.
package aws.smithy.kotlin.runtime.client

/**
 * This stub holds only these two fields, unlike the runtime's ExecutionContext, which is an
 * attribute store.
 */
public class ExecutionContext(public val operationName: String, public val region: String)
