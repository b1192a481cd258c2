// Replaces the runtime that the sources import: JSON serde, handed on to Gson's streaming reader and writer.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SdkSerializable
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.StringWriter
import java.math.BigDecimal

/** The key of a member in a JSON object. */
public class JsonSerialName(public val name: String)

public class JsonSerializer : Serializer {
    private val out = StringWriter()
    private val writer = JsonWriter(out)

    private fun name(descriptor: SdkFieldDescriptor): JsonWriter = writer.name(descriptor.serialName!!.name)

    override fun beginStruct(descriptor: SdkObjectDescriptor) {
        writer.beginObject()
    }

    override fun endStruct() {
        writer.endObject()
    }

    override fun field(descriptor: SdkFieldDescriptor, value: String) {
        name(descriptor).value(value)
    }

    override fun field(descriptor: SdkFieldDescriptor, value: Boolean) {
        name(descriptor).value(value)
    }

    override fun field(descriptor: SdkFieldDescriptor, value: Long) {
        name(descriptor).value(value)
    }

    /**
     * The format argument is ignored and every Instant is written as a bare epoch-seconds number,
     * e.g. epochSecond 1 with nano 500000000 gives 1.500000000, stripped to 1.5, and a whole
     * second gives 1; the smithy-kotlin serializer writes the timestamp in whichever format it is
     * given.
     */
    override fun field(descriptor: SdkFieldDescriptor, value: Instant, format: TimestampFormat) {
        val seconds = BigDecimal.valueOf(value.epochSecond).add(BigDecimal.valueOf(value.nano.toLong(), 9))
        name(descriptor).jsonValue(seconds.stripTrailingZeros().toPlainString())
    }

    override fun field(descriptor: SdkFieldDescriptor, value: SdkSerializable) {
        name(descriptor)
        value.serialize(this)
    }

    override fun listField(descriptor: SdkFieldDescriptor, block: Serializer.() -> Unit) {
        name(descriptor).beginArray()
        block()
        writer.endArray()
    }

    override fun mapField(descriptor: SdkFieldDescriptor, block: Serializer.() -> Unit) {
        name(descriptor).beginObject()
        block()
        writer.endObject()
    }

    override fun listEntry(key: String, descriptor: SdkFieldDescriptor, block: Serializer.() -> Unit) {
        writer.name(key).beginArray()
        block()
        writer.endArray()
    }

    override fun serializeString(value: String) {
        writer.value(value)
    }

    override fun serializeSdkSerializable(value: SdkSerializable) {
        value.serialize(this)
    }

    public fun toByteArray(): ByteArray {
        writer.flush()
        return out.toString().toByteArray()
    }
}

/** Reads one JSON document; members that are unknown or null are passed over. */
public class JsonDeserializer(payload: ByteArray) : Deserializer {
    private val reader = JsonReader(payload.inputStream().reader())
    private val structs = ArrayDeque<SdkObjectDescriptor>()

    override fun beginStruct(descriptor: SdkObjectDescriptor) {
        reader.beginObject()
        structs.addLast(descriptor)
    }

    override fun findNextFieldIndex(): Int? {
        while (reader.hasNext()) {
            val name = reader.nextName()
            val field = structs.last().fields.find { it.serialName?.name == name }
            if (field != null && reader.peek() != JsonToken.NULL) return field.index
            reader.skipValue()
        }
        reader.endObject()
        structs.removeLast()
        return null
    }

    override fun skipValue() {
        reader.skipValue()
    }

    override fun beginList(descriptor: SdkFieldDescriptor) {
        reader.beginArray()
    }

    override fun hasNextElement(): Boolean = reader.hasNext().also { if (!it) reader.endArray() }

    override fun nextHasValue(): Boolean = reader.peek() != JsonToken.NULL

    override fun deserializeString(): String = reader.nextString()

    override fun deserializeBoolean(): Boolean = reader.nextBoolean()

    override fun deserializeLong(): Long = reader.nextLong()

    override fun deserializeNull(): Nothing? {
        reader.nextNull()
        return null
    }
}
