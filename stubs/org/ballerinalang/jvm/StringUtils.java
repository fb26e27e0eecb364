// Replacement for the runtime's string helpers: string values, and values written as JSON text
// with jackson-core.
package org.ballerinalang.jvm;

import java.io.IOException;
import java.io.StringWriter;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.util.Map;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonGenerator;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.BmpStringValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.api.BString;

public class StringUtils {
    private static final JsonFactory JSON_FACTORY = new JsonFactory();

    public static BString fromString(String value) {
        return value == null ? null : new BmpStringValue(value);
    }

    // The text of a value as string conversion gives it: a string as it is, others as JSON.
    public static String getStringValue(Object value) {
        if (value instanceof BString) {
            return ((BString) value).getValue();
        }
        if (value == null) {
            return "";
        }
        if (value instanceof ErrorValue) {
            return value.toString();
        }
        // Lists and mappings come out here as JSON text, whereas the runtime's string conversion
        // writes them in its own form, not JSON.
        return getJsonString(value);
    }

    public static String getJsonString(Object value) {
        StringWriter out = new StringWriter();
        try (JsonGenerator generator = JSON_FACTORY.createGenerator(out)) {
            write(generator, value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toString();
    }

    private static void write(JsonGenerator generator, Object value) throws IOException {
        if (value == null) {
            generator.writeNull();
        } else if (value instanceof MapValue) {
            generator.writeStartObject();
            for (Map.Entry<?, ?> entry : ((MapValue<?, ?>) value).entrySet()) {
                generator.writeFieldName(((BString) entry.getKey()).getValue());
                write(generator, entry.getValue());
            }
            generator.writeEndObject();
        } else if (value instanceof ArrayValue) {
            ArrayValue array = (ArrayValue) value;
            generator.writeStartArray();
            for (long i = 0; i < array.size(); i++) {
                write(generator, array.get(i));
            }
            generator.writeEndArray();
        } else if (value instanceof BString) {
            generator.writeString(((BString) value).getValue());
        } else if (value instanceof Long) {
            generator.writeNumber((Long) value);
        } else if (value instanceof Double) {
            generator.writeNumber((Double) value);
        } else if (value instanceof BigDecimal) {
            generator.writeNumber((BigDecimal) value);
        } else if (value instanceof Boolean) {
            generator.writeBoolean((Boolean) value);
        } else {
            generator.writeString(value.toString());
        }
    }
}
