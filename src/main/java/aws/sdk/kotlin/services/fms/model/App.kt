/*
 * Immutable app entry whose three values are read from a Builder once, at construction. App { }
 * runs the block on a fresh Builder, and a port left unset stays 0.
 */
package aws.sdk.kotlin.services.fms.model

public class App private constructor(builder: Builder) {
    public val appName: String? = builder.appName
    public val protocol: String? = builder.protocol
    public val port: Long = builder.port

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): App = Builder().apply(block).build()
    }

    public class Builder {
        public var appName: String? = null
        public var protocol: String? = null
        public var port: Long = 0L

        internal fun build(): App = App(this)
    }
}
