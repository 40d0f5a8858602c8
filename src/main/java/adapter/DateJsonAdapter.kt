package adapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Moshi adapter for [Date]. Reads epoch milliseconds, a date-time with its offset
 * ("2024-03-07T14:00+08:00", seconds optional) or a plain date ("2024-03-07", local midnight);
 * writes the date-time form with seconds.
 */
class DateJsonAdapter : JsonAdapter<Date>() {

    override fun fromJson(reader: JsonReader): Date? = when (reader.peek()) {
        JsonReader.Token.NULL -> reader.nextNull()
        JsonReader.Token.NUMBER -> Date(reader.nextLong())
        else -> reader.nextString().let { text ->
            PATTERNS.firstNotNullOfOrNull { pattern ->
                try {
                    SimpleDateFormat(pattern, Locale.US).apply { isLenient = false }.parse(text)
                } catch (e: ParseException) {
                    null
                }
            } ?: throw JsonDataException("Not a date: \"$text\" at ${reader.path}")
        }
    }

    override fun toJson(writer: JsonWriter, value: Date?) {
        if (value == null) writer.nullValue()
        else writer.value(SimpleDateFormat(PATTERNS[0], Locale.US).format(value))
    }

    private companion object {
        val PATTERNS = listOf("yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mmXXX", "yyyy-MM-dd")
    }
}
