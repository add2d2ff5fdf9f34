package ru.fenmevio.express.data.serializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import java.lang.reflect.Type
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.util.Date
import ru.fenmevio.express.utils.TimeUtil

/**
 * Server timestamps are ISO-8601 strings. One with a zone ("Z" or "+00:00") is read as is; one
 * without is taken as UTC wall time, as TimeUtil.parse does. Dates are written back in UTC by
 * TimeUtil.format.
 */
class DateSerializer : BaseJsonSerializer<Date>() {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Date {
        val text = json.asString
        val epochMilli = runCatching { OffsetDateTime.parse(text).toInstant() }
            .getOrElse { LocalDateTime.parse(text).toInstant(ZoneOffset.UTC) }
            .toEpochMilli()
        return Date(epochMilli)
    }

    override fun serialize(
        src: Date,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement = JsonPrimitive(TimeUtil.format(src))
}
