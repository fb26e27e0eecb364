// Replacement for the runtime's JSON reader: JSON text to json values (maps, arrays, strings,
// ints, decimals, floats, booleans, nil), read with jackson-core.
package org.ballerinalang.jvm;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.StreamReadConstraints;

import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.ListInitialValueEntry;
import org.ballerinalang.jvm.values.MapValueImpl;

public class JSONParser {
    // A string may be as long as Java allows, as a large blob in base64 is.
    private static final JsonFactory JSON_FACTORY = JsonFactory.builder()
            .streamReadConstraints(StreamReadConstraints.builder().maxStringLength(Integer.MAX_VALUE).build())
            .build();

    public static Object parse(String text) {
        try (JsonParser parser = JSON_FACTORY.createParser(text)) {
            JsonToken token = parser.nextToken();
            if (token == null) {
                throw BallerinaErrors.createError("failed to parse JSON: empty text");
            }
            Object value = read(parser, token);
            if (parser.nextToken() != null) {
                throw BallerinaErrors.createError("failed to parse JSON: text after the value");
            }
            return value;
        } catch (IOException e) {
            throw BallerinaErrors.createError("failed to parse JSON: " + e.getMessage());
        }
    }

    private static Object read(JsonParser parser, JsonToken token) throws IOException {
        switch (token) {
            case START_OBJECT:
                MapValueImpl<Object, Object> map = new MapValueImpl<>();
                while (parser.nextToken() == JsonToken.FIELD_NAME) {
                    String name = parser.getCurrentName();
                    map.put(StringUtils.fromString(name), read(parser, parser.nextToken()));
                }
                return map;
            case START_ARRAY:
                ArrayValue array = new ArrayValueImpl(new BArrayType(BTypes.typeJSON, -1, false), -1,
                        new ListInitialValueEntry[0]);
                for (JsonToken next = parser.nextToken(); next != JsonToken.END_ARRAY; next = parser.nextToken()) {
                    array.add(array.size(), read(parser, next));
                }
                return array;
            case VALUE_STRING:
                return StringUtils.fromString(parser.getText());
            case VALUE_NUMBER_INT:
                // An integer beyond int's range is a decimal.
                return parser.getNumberType() == JsonParser.NumberType.BIG_INTEGER ? parser.getDecimalValue()
                        : parser.getLongValue();
            case VALUE_NUMBER_FLOAT:
                return parser.getDoubleValue();
            case VALUE_TRUE:
                return true;
            case VALUE_FALSE:
                return false;
            default:
                return null;
        }
    }
}
