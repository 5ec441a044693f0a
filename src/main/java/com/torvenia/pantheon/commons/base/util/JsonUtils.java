/*
 * Static helpers around Jackson that share two preconfigured ObjectMappers. DEFAULT_MAPPER serves
 * every parse, convert and write method, while PREVIEW_MAPPER serves only toPreviewJsonString and
 * also writes Date values through UTCDatetimeSerializer. Both mappers get configInitialSetting and
 * a module that writes BigDecimal as plain text and parses Date through DateExUtils. Parse methods
 * return null for null or empty input, except parseArray, and every IOException is rethrown
 * wrapped in a RuntimeException.
 */
package com.torvenia.pantheon.commons.base.util;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.TreeNode;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.fasterxml.jackson.databind.type.CollectionType;
import com.google.common.collect.Lists;

import java.io.IOException;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;

public final class JsonUtils {

    /**
     * the Type for JSON object.
     * use for convert to Map<String, Object>
     */
    public static final Type StringObjectMapType = new TypeReference<Map<String, Object>>() {
    }.getType();

    /**
     * Captured through an anonymous TypeReference subclass so that List<Integer> keeps its element
     * type; it can be passed to parseObject(String, Type).
     */
    public static final Type IntegerListType = new TypeReference<List<Integer>>() {
    }.getType();

    public static final Type StringListType = new TypeReference<List<String>>() {
    }.getType();

    /**
     * Must come before the JavaType fields, because static fields initialise in textual order and
     * those fields call its type factory.
     */
    private static final ObjectMapper DEFAULT_MAPPER = createDefaultObjectMapper();
    /**
     * Cached JavaTypes used by parseAsMap, parseAsIntegerList and parseAsStringList, so those
     * methods skip building a type on each call.
     */
    private static final JavaType StringObjectMapJavaType = DEFAULT_MAPPER.getTypeFactory().constructType(StringObjectMapType);

    private static final JavaType IntegerListJavaType = DEFAULT_MAPPER.getTypeFactory().constructType(IntegerListType);

    private static final JavaType StringListJavaType = DEFAULT_MAPPER.getTypeFactory().constructType(StringListType);

    private static final ObjectMapper PREVIEW_MAPPER;

    static {
        // Runs after DEFAULT_MAPPER is set. It adds the UTC Date serializer to a fresh module, so
        // each mapper owns its own module instance.
        SimpleModule simpleModule = createDefaultModule();
        simpleModule.addSerializer(Date.class, new UTCDatetimeSerializer());
        PREVIEW_MAPPER = createInitialObjectMapper();
        PREVIEW_MAPPER.registerModule(simpleModule);
    }

    /**
     * Registers the BigDecimal serializer and deserializer and the Date deserializer. Date writing
     * is left to the mapper unless a serializer is added, as the preview mapper does.
     */
    public static SimpleModule createDefaultModule() {
        // Note: create one instance per each Mapper
        SimpleModule simpleModule = new SimpleModule();
        simpleModule.addDeserializer(Date.class, new DefaultDateDeserializer());
        simpleModule.addSerializer(BigDecimal.class, new BigDecimalSerializer());
        simpleModule.addDeserializer(BigDecimal.class, new BigDecimalDeserializer());
        return simpleModule;
    }

    public static ObjectMapper createDefaultObjectMapper() {
        // Note: create one instance per each Mapper
        ObjectMapper mapper = createInitialObjectMapper();
        com.fasterxml.jackson.databind.Module simpleModule = createDefaultModule();
        mapper.registerModule(simpleModule);
        return mapper;
    }


    public static ObjectMapper createInitialObjectMapper() {
        // Note: create one instance per each Mapper
        ObjectMapper mapper = new ObjectMapper();
        configInitialSetting(mapper);
        return mapper;
    }

    /**
     * setting the default setting for the the {@link ObjectMapper}
     */
    public static void configInitialSetting(ObjectMapper mapper) {
        // Captures the JVM default time zone at the moment the mapper is configured.
        mapper.setTimeZone(TimeZone.getDefault());

        //ignore null property
        mapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);
        // write Date map keys as timestamps
        mapper.configure(SerializationFeature.WRITE_DATE_KEYS_AS_TIMESTAMPS, true);
        // Unknown JSON fields are skipped instead of failing, and objects with no serializable
        // properties are written as {} instead of throwing.
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        mapper.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false);
        // Applies to BigDecimal values written directly by the generator; the module's
        // BigDecimalSerializer writes its own string.
        mapper.getFactory().configure(JsonGenerator.Feature.WRITE_BIGDECIMAL_AS_PLAIN, true);
    }

    public static JsonNode readTree(String content) {
        // isEmpty is true for null and "", but whitespace-only input still reaches Jackson and may
        // fail.
        if (StringUtils.isEmpty(content)) {
            return null;
        }
        try {
            return DEFAULT_MAPPER.readTree(content);
        } catch (IOException ioe) {
            throw new RuntimeException(ioe);
        }
    }

    public static <T> T treeToValue(TreeNode n, Class<T> valueType) {
        if (n == null) {
            return null;
        }
        try {
            return DEFAULT_MAPPER.treeToValue(n, valueType);
        } catch (IOException ioe) {
            throw new RuntimeException(ioe);
        }
    }

    public static <T> T convertValue(Object fromValue, Class<T> clazz) {
        if (fromValue == null) {
            return null;
        }
        // There is no try block because convertValue signals failure with an unchecked
        // IllegalArgumentException rather than an IOException.
        return DEFAULT_MAPPER.convertValue(fromValue, clazz);
    }

    public static <T> T parseObject(String json, Type type) {
        if (StringUtils.isEmpty(json)) {
            return null;
        }
        try {
            ObjectMapper mapper = DEFAULT_MAPPER;
            // Builds a JavaType on every call; the fixed map and list types use the cached fields
            // instead.
            JavaType javaType = mapper.getTypeFactory().constructType(type);
            return mapper.readValue(json, javaType);
        } catch (IOException ioe) {
            throw new RuntimeException(ioe);
        }
    }

    public static <T> T parseObject(String json, TypeReference<T> typeRef) {
        if (StringUtils.isEmpty(json)) {
            return null;
        }
        try {
            return DEFAULT_MAPPER.readValue(json, typeRef);
        } catch (IOException ioe) {
            throw new RuntimeException(ioe);
        }
    }

    public static <T> T parseObject(byte[] bytes, TypeReference<T> typeRef) {
        // ArrayUtils.isEmpty covers both null and zero-length arrays.
        if (ArrayUtils.isEmpty(bytes)) {
            return null;
        }
        try {
            return DEFAULT_MAPPER.readValue(bytes, typeRef);
        } catch (IOException ioe) {
            throw new RuntimeException(ioe);
        }
    }

    public static <T> T parseObject(byte[] bytes, Class<T> clazz) {
        if (ArrayUtils.isEmpty(bytes)) {
            return null;
        }
        try {
            return DEFAULT_MAPPER.readValue(bytes, clazz);
        } catch (IOException ioe) {
            throw new RuntimeException(ioe);
        }
    }

    public static <T> T parseObject(String json, Class<T> clazz) {
        if (StringUtils.isEmpty(json)) {
            return null;
        }
        try {
            return DEFAULT_MAPPER.readValue(json, clazz);
        } catch (IOException ioe) {
            throw new RuntimeException(ioe);
        }
    }

    public static Map<String, Object> parseAsMap(String json) {
        if (StringUtils.isEmpty(json)) {
            return null;
        }
        try {
            return DEFAULT_MAPPER.readValue(json, StringObjectMapJavaType);
        } catch (IOException ioe) {
            throw new RuntimeException(ioe);
        }
    }

    public static List<Integer> parseAsIntegerList(String json) {
        if (StringUtils.isEmpty(json)) {
            return null;
        }
        try {
            return DEFAULT_MAPPER.readValue(json, IntegerListJavaType);
        } catch (IOException ioe) {
            throw new RuntimeException(ioe);
        }
    }

    public static List<String> parseAsStringList(String json) {
        if (StringUtils.isEmpty(json)) {
            return null;
        }
        try {
            return DEFAULT_MAPPER.readValue(json, StringListJavaType);
        } catch (IOException ioe) {
            throw new RuntimeException(ioe);
        }
    }

    public static <T> List<T> parseArray(String json, Class<T> clazz) {
        if (StringUtils.isEmpty(json)) {
            // Empty input gives a new, mutable empty list rather than null, unlike the other parse
            // methods.
            return Lists.newArrayList();
        }
        try {
            ObjectMapper mapper = DEFAULT_MAPPER;
            // The element type comes from clazz: with Long.class, "[1,2]" reads as a List<Long>
            // holding 1 and 2.
            CollectionType collectionType = mapper.getTypeFactory().constructCollectionType(List.class, clazz);
            return mapper.readValue(json, collectionType);
        } catch (IOException ioe) {
            throw new RuntimeException(ioe);
        }
    }

    public static String toJsonString(Object obj) {
        try {
            // A null obj is written as the text "null".
            return DEFAULT_MAPPER.writeValueAsString(obj);
        } catch (IOException ioe) {
            throw new RuntimeException(ioe);
        }
    }

    public static byte[] toJsonBytes(Object obj) {
        try {
            return DEFAULT_MAPPER.writeValueAsBytes(obj);
        } catch (IOException ioe) {
            throw new RuntimeException(ioe);
        }
    }

    /**
     * Gives the same output as toJsonString, except that Date values are written with
     * DateExUtils.formatUTCDatetime.
     */
    public static String toPreviewJsonString(Object obj) {
        try {
            return PREVIEW_MAPPER.writeValueAsString(obj);
        } catch (IOException ioe) {
            throw new RuntimeException(ioe);
        }
    }

    private JsonUtils() {
    }

    /**
     * Writes a BigDecimal as a quoted string via toPlainString, so 1E+3 becomes "1000" and scale
     * is kept, for example 1.50 stays "1.50".
     */
    public static class BigDecimalSerializer extends JsonSerializer<BigDecimal> {

        @Override
        public void serialize(BigDecimal value, JsonGenerator gen, SerializerProvider serializers)
                throws IOException {
            if (value == null) {
                gen.writeNull();
            } else {
                gen.writeString(value.toPlainString());
            }
        }
    }

    public static class BigDecimalDeserializer extends JsonDeserializer<BigDecimal> {

        @Override
        public BigDecimal deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
            // getText returns the token text for both number and string tokens, so 12.50 and
            // "12.50" both parse and keep their scale. An empty string gives null, and non-numeric
            // text throws NumberFormatException.
            String text = p.getText();
            if (StringUtils.isEmpty(text)) {
                return null;
            } else {
                return new BigDecimal(text);
            }
        }
    }

    public static class UTCDatetimeSerializer extends JsonSerializer<Date> {
        @Override
        public void serialize(Date value, JsonGenerator gen, SerializerProvider serializers) throws IOException {
            if (null == value) {
                gen.writeNull();
            } else {
                // The text format is whatever DateExUtils.formatUTCDatetime produces.
                gen.writeString(DateExUtils.formatUTCDatetime(value));
            }
        }
    }

    public static class DefaultDateDeserializer extends JsonDeserializer<Date> {

        @Override
        public Date deserialize(JsonParser p, DeserializationContext deserializationContext) throws IOException {
            // Passes the raw token text on, so the accepted formats and the handling of empty text
            // are set by DateExUtils.parseDynamicFormat.
            return DateExUtils.parseDynamicFormat(p.getText());
        }
    }
}
