package jsonadapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.io.IOException
import java.lang.reflect.Type

/**
 * The app's Moshi factory for server answers.
 *
 * - Kotlin classes (the weather beans, Region, the envelope itself) are read through
 *   [KotlinJsonAdapterFactory]; every other type goes on to the next adapter.
 * - A document whose root is the envelope `{"code": ..., "data": ..., "msg": ...}` is read as its
 *   `data`, in the requested type, when [code][CODE_SUCCESS] is 200; any other code fails with an
 *   [IOException] carrying `msg`. A type that declares its own `code` (the envelope class, Region)
 *   is read as it stands, and so is a root without `code` or below the root.
 */
class ResponseAdapterFactory : JsonAdapter.Factory {

    private val kotlinFactory = KotlinJsonAdapterFactory()

    override fun create(type: Type, annotations: MutableSet<out Annotation>, moshi: Moshi): JsonAdapter<*> {
        val delegate = kotlinFactory.create(type, annotations, moshi)
            ?: moshi.nextAdapter<Any>(this, type, annotations)
        val rawType = Types.getRawType(type)
        if (rawType.declaredFields.any { it.name == "code" }) return delegate
        return EnvelopeAdapter(delegate)
    }

    private class EnvelopeAdapter(private val delegate: JsonAdapter<*>) : JsonAdapter<Any>() {

        override fun fromJson(reader: JsonReader): Any? {
            if (reader.path != "$" || reader.peek() != JsonReader.Token.BEGIN_OBJECT) {
                return delegate.fromJson(reader)
            }
            val code = envelopeCode(reader.peekJson()) ?: return delegate.fromJson(reader)
            var data: Any? = null
            var msg: String? = null
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "data" -> if (code == CODE_SUCCESS) data = delegate.fromJson(reader) else reader.skipValue()
                    "msg" -> msg = if (reader.peek() == JsonReader.Token.NULL) reader.nextNull<String>() else reader.nextString()
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            if (code != CODE_SUCCESS) throw IOException(msg ?: "code $code")
            return data
        }

        /** The root object's `code`, or null when it has none. */
        private fun envelopeCode(peek: JsonReader): Int? {
            peek.beginObject()
            while (peek.hasNext()) {
                if (peek.nextName() == "code") return peek.nextInt()
                peek.skipValue()
            }
            return null
        }

        @Suppress("UNCHECKED_CAST")
        override fun toJson(writer: JsonWriter, value: Any?) {
            (delegate as JsonAdapter<Any?>).toJson(writer, value)
        }
    }

    companion object {
        const val CODE_SUCCESS = 200
    }
}
