/*
 * Converts Volume objects to and from JSON with DSL-JSON, registering one converter as binder,
 * reader and writer for the class. The type, time_coinapi and period_id properties are handled
 * directly. volume_by_symbol is a collection whose elements go through the VolumeBySymbol reader
 * and writer held by the same DslJson, such as the converter that _VolumeBySymbol_DslJsonConverter
 * registers. Those element converters are looked up on first use and cached in fields. Output is
 * full or minimal according to omitDefaults, and reading tries the declared property order before
 * falling back to hash matching.
 */
package io.coinapi.websocket.model;

import com.dslplatform.json.Configuration;
import com.dslplatform.json.ConfigurationException;
import com.dslplatform.json.DslJson;
import com.dslplatform.json.JavaTimeConverter;
import com.dslplatform.json.JsonReader;
import com.dslplatform.json.JsonWriter;
import com.dslplatform.json.StringConverter;
import com.dslplatform.json.runtime.FormatConverter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.charset.Charset;

public class _Volume_DslJsonConverter implements Configuration {

    private final static Charset utf8 = Charset.forName("UTF-8");

    @Override
    public void configure(final DslJson dslJson) {
        // One instance acts as binder, reader and writer, so the cached VolumeBySymbol element
        // converters are shared by all three roles.
        final ObjectFormatConverter objectFormatConverter = new ObjectFormatConverter(dslJson);
        dslJson.registerBinder(Volume.class, objectFormatConverter);
        dslJson.registerReader(Volume.class, objectFormatConverter);
        dslJson.registerWriter(Volume.class, objectFormatConverter);
    }

    public final static class ObjectFormatConverter implements FormatConverter<Volume>, JsonReader.BindObject<Volume> {

        private final boolean alwaysSerialize;
        private final DslJson __dsljson;
        /**
         * This stays null until first needed. Because the accessor below fills it rather than the
         * constructor, VolumeBySymbol may be registered on the DslJson after this converter is
         * built.
         */
        private JsonReader.ReadObject<VolumeBySymbol> reader_volumeBySymbol;
        private JsonWriter.WriteObject<VolumeBySymbol> writer_volumeBySymbol;
        private JsonReader.ReadObject<VolumeBySymbol> reader_volumeBySymbol() {
            if (reader_volumeBySymbol == null) {
                final Type manifest = VolumeBySymbol.class;
                // The result is cached only when a reader is found. A failed lookup throws and
                // leaves the field null, so it is tried again on the next call.
                reader_volumeBySymbol = __dsljson.tryFindReader(manifest);
                if (reader_volumeBySymbol == null) {
                    // This surfaces the first time a volume_by_symbol property is read, not when
                    // configure runs.
                    throw new ConfigurationException("Unable to find reader for " + manifest + ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())");
                }
            }
            return reader_volumeBySymbol;
        }
        private JsonWriter.WriteObject<VolumeBySymbol> writer_volumeBySymbol() {
            if (writer_volumeBySymbol == null) {
                final Type manifest = VolumeBySymbol.class;
                // This uses the same cache-on-success lookup as the reader, reached only when a
                // non-null volume_by_symbol is written.
                writer_volumeBySymbol = __dsljson.tryFindWriter(manifest);
                if (writer_volumeBySymbol == null) {
                    throw new ConfigurationException("Unable to find writer for " + manifest + ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())");
                }
            }
            return writer_volumeBySymbol;
        }
        ObjectFormatConverter(final DslJson dslJson) {
            this.alwaysSerialize = !dslJson.omitDefaults;
            this.__dsljson = dslJson;
        }

        @Override
        public Volume read(final JsonReader reader) throws IOException {
            // A JSON null gives null; otherwise bind requires the current token to be '{'.
            if (reader.wasNull())
            {
                return null;
            }
            return bind(reader, new Volume());
        }

        /**
         * quoted_type has no leading comma because writeContentFull writes it first; the other
         * quoted_ forms start with a comma and rely on that fixed order.
         */
        private static final byte[] quoted_type = "\"type\":".getBytes(utf8);
        private static final byte[] name_type = "type".getBytes(utf8);
        private static final byte[] quoted_volumeBySymbol = ",\"volume_by_symbol\":".getBytes(utf8);
        private static final byte[] name_volumeBySymbol = "volume_by_symbol".getBytes(utf8);
        private static final byte[] quoted_timeCoinApi = ",\"time_coinapi\":".getBytes(utf8);
        private static final byte[] name_timeCoinApi = "time_coinapi".getBytes(utf8);
        private static final byte[] quoted_periodId = ",\"period_id\":".getBytes(utf8);
        private static final byte[] name_periodId = "period_id".getBytes(utf8);

        @Override
        public final void write(final JsonWriter writer, final Volume instance) {
            if (instance == null) {
                writer.writeNull();
                return;
            }
            writer.writeByte(JsonWriter.OBJECT_START);
            if (alwaysSerialize) {
                writeContentFull(writer, instance);
                writer.writeByte(JsonWriter.OBJECT_END);
            } else if (writeContentMinimal(writer, instance)) {
                // Minimal writing leaves a comma after its last property, and that byte is
                // replaced by '}'. Example: with only type set, {"type":"t", becomes {"type":"t"}.
                writer.getByteBuffer()[writer.size() - 1] = JsonWriter.OBJECT_END;
            } else {
                // No property was written, so the object is closed right after '{', giving {}.
                writer.writeByte(JsonWriter.OBJECT_END);
            }
        }

        @Override
        public void writeContentFull(final JsonWriter writer, final Volume instance) {
            // Full output always contains all four keys, with null for each missing value.
            writer.writeAscii(quoted_type);
            if (instance.getType() == null) {
                writer.writeNull();
            } else {
                StringConverter.serialize(instance.getType(), writer);
            }
            writer.writeAscii(quoted_volumeBySymbol);
            if (instance.getVolumeBySymbol() == null) {
                writer.writeNull();
            } else {
                // The collection is written with the VolumeBySymbol writer found lazily through
                // the DslJson, which may throw ConfigurationException on first use.
                writer.serialize(instance.getVolumeBySymbol(), writer_volumeBySymbol());
            }
            writer.writeAscii(quoted_timeCoinApi);
            if (instance.getTimeCoinApi() == null) {
                writer.writeNull();
            } else {
                // JavaTimeConverter writes the date-time, matching deserializeDateTime on the read
                // side.
                JavaTimeConverter.serialize(instance.getTimeCoinApi(), writer);
            }
            writer.writeAscii(quoted_periodId);
            if (instance.getPeriodId() == null) {
                writer.writeNull();
            } else {
                StringConverter.serialize(instance.getPeriodId(), writer);
            }
        }

        @Override
        public boolean writeContentMinimal(final JsonWriter writer, final Volume instance) {
            // This returns whether any property, and so a trailing comma, was written; write needs
            // that to close the object correctly.
            boolean hasWritten = false;
            if (instance.getType() != null) {
                writer.writeByte(JsonWriter.QUOTE);
                writer.writeAscii(name_type);
                writer.writeByte(JsonWriter.QUOTE);
                writer.writeByte(JsonWriter.SEMI);
                StringConverter.serialize(instance.getType(), writer);
                writer.writeByte(JsonWriter.COMMA);
                hasWritten = true;
            }
            if (instance.getVolumeBySymbol() != null) {
                writer.writeByte(JsonWriter.QUOTE);
                writer.writeAscii(name_volumeBySymbol);
                writer.writeByte(JsonWriter.QUOTE);
                writer.writeByte(JsonWriter.SEMI);
                writer.serialize(instance.getVolumeBySymbol(), writer_volumeBySymbol());
                writer.writeByte(JsonWriter.COMMA);
                hasWritten = true;
            }
            if (instance.getTimeCoinApi() != null) {
                writer.writeByte(JsonWriter.QUOTE);
                writer.writeAscii(name_timeCoinApi);
                writer.writeByte(JsonWriter.QUOTE);
                writer.writeByte(JsonWriter.SEMI);
                JavaTimeConverter.serialize(instance.getTimeCoinApi(), writer);
                writer.writeByte(JsonWriter.COMMA);
                hasWritten = true;
            }
            if (instance.getPeriodId() != null) {
                writer.writeByte(JsonWriter.QUOTE);
                writer.writeAscii(name_periodId);
                writer.writeByte(JsonWriter.QUOTE);
                writer.writeByte(JsonWriter.SEMI);
                StringConverter.serialize(instance.getPeriodId(), writer);
                writer.writeByte(JsonWriter.COMMA);
                hasWritten = true;
            }
            return hasWritten;
        }

        @Override
        public Volume bind(final JsonReader reader, final Volume instance) throws IOException {
            // The current token must already be '{'; bind does not advance onto it.
            if (reader.last() != '{') throw reader.newParseError("Expecting '{' for object start");
            // For an empty object the instance is returned with no setter called.
            if (reader.getNextToken() == '}') return instance;
            bindContent(reader, instance);
            return instance;
        }

        @Override
        public Volume readContent(final JsonReader reader) throws IOException {
            // No '{' check is made here, so the caller must have consumed the opening brace
            // already.
            final Volume instance = new Volume();
            bindContent(reader, instance);
            return instance;
        }

        // Fast path for properties in declaration order; any other order falls back to bindSlow.
        public void bindContent(final JsonReader reader, final Volume instance) throws IOException {
            if (reader.last() == '}') {
                return;
            }
            // The cheap hash is confirmed by a byte comparison with name_type. On any mismatch,
            // bindSlow handles the name that was already read.
            final int hash_type = reader.fillNameWeakHash();
            if (hash_type != 450 || !reader.wasLastName(name_type)) {
                bindSlow(reader, instance, 0);
                return;
            }
            reader.getNextToken();
            instance.setType(StringConverter.READER.read(reader));
            if (reader.getNextToken() == '}') {
                return;
            }
            if (reader.last() != ',') throw reader.newParseError("Expecting ',' for other mandatory properties");
            reader.getNextToken();
            final int hash_volume_by_symbol = reader.fillNameWeakHash();
            if (hash_volume_by_symbol != 1735 || !reader.wasLastName(name_volumeBySymbol)) {
                bindSlow(reader, instance, 1);
                return;
            }
            reader.getNextToken();
            // The element reader is resolved before the value is parsed, so a missing
            // VolumeBySymbol reader fails even when the array is empty.
            instance.setVolumeBySymbol(reader.readCollection(reader_volumeBySymbol()));
            if (reader.getNextToken() == '}') {
                return;
            }
            if (reader.last() != ',') throw reader.newParseError("Expecting ',' for other mandatory properties");
            reader.getNextToken();
            final int hash_time_coinapi = reader.fillNameWeakHash();
            if (hash_time_coinapi != 1265 || !reader.wasLastName(name_timeCoinApi)) {
                bindSlow(reader, instance, 2);
                return;
            }
            reader.getNextToken();
            // The null literal is handled here, so deserializeDateTime only sees non-null values.
            if (reader.wasNull()) {
                instance.setTimeCoinApi(null);
            }
            else
            {
                instance.setTimeCoinApi(JavaTimeConverter.deserializeDateTime(reader));
            }
            if (reader.getNextToken() == '}') {
                return;
            }
            if (reader.last() != ',') throw reader.newParseError("Expecting ',' for other mandatory properties");
            reader.getNextToken();
            final int hash_period_id = reader.fillNameWeakHash();
            if (hash_period_id != 943 || !reader.wasLastName(name_periodId)) {
                bindSlow(reader, instance, 3);
                return;
            }
            reader.getNextToken();
            instance.setPeriodId(StringConverter.READER.read(reader));
            if (reader.getNextToken() == '}') {
                return;
            }
            // All four properties were read in order. A comma means extra properties follow, and
            // bindSlow handles them.
            if (reader.last() != ',') {
                if (reader.last() != '}') throw reader.newParseError("Expecting '}' for object end");
                return;
            }
            reader.getNextToken();
            // This reads the extra name so bindSlow can take its hash through getLastHash. A
            // repeated known key overwrites the value bound above, and an unknown key is skipped.
            reader.fillNameWeakHash();
            bindSlow(reader, instance, 4);
        }

        // Matches remaining properties by their full name hash, in any order.
        private void bindSlow(final JsonReader reader, final Volume instance, int index) throws IOException {
            // The loop begins with the name read by the caller, then walks the rest of the object.
            int hash = reader.getLastHash();
            while (true) {
                // Matching uses the full name hash alone; unlike the fast path, there is no byte
                // comparison.
                switch (hash) {
                    case 1543856616:
                        reader.getNextToken();
                        if (reader.wasNull()) {
                            instance.setTimeCoinApi(null);
                        }
                        else
                        {
                            // Null is handled the same way as on the fast path, so the property's
                            // position in the object does not change the result.
                            instance.setTimeCoinApi(JavaTimeConverter.deserializeDateTime(reader));
                        }
                        reader.getNextToken();
                        break;
                    case 1361572173:
                        reader.getNextToken();
                        instance.setType(StringConverter.READER.read(reader));
                        reader.getNextToken();
                        break;
                    case -564132972:
                        reader.getNextToken();
                        instance.setPeriodId(StringConverter.READER.read(reader));
                        reader.getNextToken();
                        break;
                    case 1746816638:
                        reader.getNextToken();
                        instance.setVolumeBySymbol(reader.readCollection(reader_volumeBySymbol()));
                        reader.getNextToken();
                        break;
                    // For an unrecognised property the value is skipped, and reading continues at
                    // the token after it.
                    default:
                        reader.getNextToken();
                        reader.skip();
                        break;
                }
                // The loop continues while a comma follows, and fillName reads the next name and
                // returns its hash.
                if (reader.last() != ',') break;
                reader.getNextToken();
                hash = reader.fillName();
            }
            // Anything other than '}' after the last property is rejected as malformed.
            if (reader.last() != '}') throw reader.newParseError("Expecting '}' for object end");
        }
    }
}
