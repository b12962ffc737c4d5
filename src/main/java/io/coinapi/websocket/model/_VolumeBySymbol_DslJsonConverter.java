/*
 * Converts VolumeBySymbol objects to and from JSON with DSL-JSON, using one converter object that
 * configure registers as binder, reader and writer for the class. Writing emits asset_id_quote,
 * volume_base, volume_quote, asset_id_base and symbol_id, either all five with null for missing
 * values or only the non-null ones, depending on the DslJson omitDefaults setting. Reading goes
 * from read to bind to bindContent. bindContent expects the properties in that same order and
 * hands off to bindSlow at the first name that differs, so other orders and unknown names are
 * still accepted. The converter keeps no per-call state, and its fields are set once in the
 * constructor.
 */
package io.coinapi.websocket.model;

import com.dslplatform.json.Configuration;
import com.dslplatform.json.DslJson;
import com.dslplatform.json.JsonReader;
import com.dslplatform.json.JsonWriter;
import com.dslplatform.json.NumberConverter;
import com.dslplatform.json.StringConverter;
import com.dslplatform.json.runtime.FormatConverter;

import java.io.IOException;
import java.nio.charset.Charset;

public class _VolumeBySymbol_DslJsonConverter implements Configuration {

    /**
     * Every name constant below is encoded with this charset, so the bytes match what writeAscii
     * emits and what wasLastName compares against during reading.
     */
    private final static Charset utf8 = Charset.forName("UTF-8");

    @Override
    public void configure(final DslJson dslJson) {
        // A single instance serves all three roles, so the binder, reader and writer for
        // VolumeBySymbol share the same full-or-minimal choice taken from this DslJson.
        final ObjectFormatConverter objectFormatConverter = new ObjectFormatConverter(dslJson);
        dslJson.registerBinder(VolumeBySymbol.class, objectFormatConverter);
        dslJson.registerReader(VolumeBySymbol.class, objectFormatConverter);
        dslJson.registerWriter(VolumeBySymbol.class, objectFormatConverter);
    }

    public final static class ObjectFormatConverter implements FormatConverter<VolumeBySymbol>, JsonReader.BindObject<VolumeBySymbol> {

        /**
         * True means every property is written, with null for missing values; false means only
         * non-null properties are written. It is read from omitDefaults once, so the choice is
         * fixed for the life of this converter.
         */
        private final boolean alwaysSerialize;
        private final DslJson __dsljson;
        ObjectFormatConverter(final DslJson dslJson) {
            this.alwaysSerialize = !dslJson.omitDefaults;
            this.__dsljson = dslJson;
        }

        @Override
        public VolumeBySymbol read(final JsonReader reader) throws IOException {
            // A JSON null yields null rather than an empty object; any other token goes to bind,
            // which requires '{'.
            if (reader.wasNull())
            {
                return null;
            }
            return bind(reader, new VolumeBySymbol());
        }

        /**
         * The quoted_ forms carry the colon and, except for the first, a leading comma, so
         * writeContentFull can join them in a fixed order with asset_id_quote first. The name_
         * forms are bare names, used by the minimal writer and by wasLastName.
         */
        private static final byte[] quoted_assetIdQuote = "\"asset_id_quote\":".getBytes(utf8);
        private static final byte[] name_assetIdQuote = "asset_id_quote".getBytes(utf8);
        private static final byte[] quoted_volumeBase = ",\"volume_base\":".getBytes(utf8);
        private static final byte[] name_volumeBase = "volume_base".getBytes(utf8);
        private static final byte[] quoted_volumeQuote = ",\"volume_quote\":".getBytes(utf8);
        private static final byte[] name_volumeQuote = "volume_quote".getBytes(utf8);
        private static final byte[] quoted_assetIdBase = ",\"asset_id_base\":".getBytes(utf8);
        private static final byte[] name_assetIdBase = "asset_id_base".getBytes(utf8);
        private static final byte[] quoted_symbolId = ",\"symbol_id\":".getBytes(utf8);
        private static final byte[] name_symbolId = "symbol_id".getBytes(utf8);

        @Override
        public final void write(final JsonWriter writer, final VolumeBySymbol instance) {
            if (instance == null) {
                writer.writeNull();
                return;
            }
            writer.writeByte(JsonWriter.OBJECT_START);
            if (alwaysSerialize) {
                writeContentFull(writer, instance);
                writer.writeByte(JsonWriter.OBJECT_END);
            } else if (writeContentMinimal(writer, instance)) {
                // When at least one property was written, the last byte in the buffer is that
                // property's trailing comma and is overwritten with '}'. Example: with only
                // symbol_id set, {"symbol_id":"X", becomes {"symbol_id":"X"}.
                writer.getByteBuffer()[writer.size() - 1] = JsonWriter.OBJECT_END;
            } else {
                // Nothing was written, so the buffer still ends with '{' and appending '}' gives
                // {}.
                writer.writeByte(JsonWriter.OBJECT_END);
            }
        }

        @Override
        public void writeContentFull(final JsonWriter writer, final VolumeBySymbol instance) {
            // All five keys are always emitted in this order, so the key set of the output does
            // not depend on which fields are set.
            writer.writeAscii(quoted_assetIdQuote);
            if (instance.getAssetIdQuote() == null) {
                writer.writeNull();
            } else {
                StringConverter.serialize(instance.getAssetIdQuote(), writer);
            }
            writer.writeAscii(quoted_volumeBase);
            if (instance.getVolumeBase() == null) {
                writer.writeNull();
            } else {
                // Volumes are written through doubleValue, so the number appears in JSON as a
                // double whatever numeric type the getter returns.
                NumberConverter.serialize(instance.getVolumeBase().doubleValue(), writer);
            }
            writer.writeAscii(quoted_volumeQuote);
            if (instance.getVolumeQuote() == null) {
                writer.writeNull();
            } else {
                NumberConverter.serialize(instance.getVolumeQuote().doubleValue(), writer);
            }
            writer.writeAscii(quoted_assetIdBase);
            if (instance.getAssetIdBase() == null) {
                writer.writeNull();
            } else {
                StringConverter.serialize(instance.getAssetIdBase(), writer);
            }
            writer.writeAscii(quoted_symbolId);
            if (instance.getSymbolId() == null) {
                writer.writeNull();
            } else {
                StringConverter.serialize(instance.getSymbolId(), writer);
            }
        }

        @Override
        public boolean writeContentMinimal(final JsonWriter writer, final VolumeBySymbol instance) {
            // Every written property is followed by a comma. The return value tells write whether
            // such a trailing comma exists to be replaced.
            boolean hasWritten = false;
            if (instance.getAssetIdQuote() != null) {
                writer.writeByte(JsonWriter.QUOTE);
                writer.writeAscii(name_assetIdQuote);
                writer.writeByte(JsonWriter.QUOTE);
                writer.writeByte(JsonWriter.SEMI);
                StringConverter.serialize(instance.getAssetIdQuote(), writer);
                writer.writeByte(JsonWriter.COMMA);
                hasWritten = true;
            }
            if (instance.getVolumeBase() != null) {
                writer.writeByte(JsonWriter.QUOTE);
                writer.writeAscii(name_volumeBase);
                writer.writeByte(JsonWriter.QUOTE);
                writer.writeByte(JsonWriter.SEMI);
                NumberConverter.serialize(instance.getVolumeBase().doubleValue(), writer);
                writer.writeByte(JsonWriter.COMMA);
                hasWritten = true;
            }
            if (instance.getVolumeQuote() != null) {
                writer.writeByte(JsonWriter.QUOTE);
                writer.writeAscii(name_volumeQuote);
                writer.writeByte(JsonWriter.QUOTE);
                writer.writeByte(JsonWriter.SEMI);
                NumberConverter.serialize(instance.getVolumeQuote().doubleValue(), writer);
                writer.writeByte(JsonWriter.COMMA);
                hasWritten = true;
            }
            if (instance.getAssetIdBase() != null) {
                writer.writeByte(JsonWriter.QUOTE);
                writer.writeAscii(name_assetIdBase);
                writer.writeByte(JsonWriter.QUOTE);
                writer.writeByte(JsonWriter.SEMI);
                StringConverter.serialize(instance.getAssetIdBase(), writer);
                writer.writeByte(JsonWriter.COMMA);
                hasWritten = true;
            }
            if (instance.getSymbolId() != null) {
                writer.writeByte(JsonWriter.QUOTE);
                writer.writeAscii(name_symbolId);
                writer.writeByte(JsonWriter.QUOTE);
                writer.writeByte(JsonWriter.SEMI);
                StringConverter.serialize(instance.getSymbolId(), writer);
                writer.writeByte(JsonWriter.COMMA);
                hasWritten = true;
            }
            return hasWritten;
        }

        @Override
        public VolumeBySymbol bind(final JsonReader reader, final VolumeBySymbol instance) throws IOException {
            // The current token must already be '{'; bind does not advance onto it itself.
            if (reader.last() != '{') throw reader.newParseError("Expecting '{' for object start");
            // This advances past '{'. An empty object leaves the instance untouched; otherwise the
            // reader now sits on the first property name, as bindContent expects.
            if (reader.getNextToken() == '}') return instance;
            bindContent(reader, instance);
            return instance;
        }

        @Override
        public VolumeBySymbol readContent(final JsonReader reader) throws IOException {
            // Unlike bind, this makes no '{' check, so the caller must have consumed the brace and
            // left the reader on the first name or on '}'.
            final VolumeBySymbol instance = new VolumeBySymbol();
            bindContent(reader, instance);
            return instance;
        }

        // Fast path for properties in declaration order; any other order falls back to bindSlow.
        public void bindContent(final JsonReader reader, final VolumeBySymbol instance) throws IOException {
            if (reader.last() == '}') {
                return;
            }
            // fillNameWeakHash reads the property name and returns a cheap hash. A hash match is
            // then confirmed by wasLastName comparing the actual bytes, so a different name with
            // the same cheap hash still takes the slow path.
            final int hash_asset_id_quote = reader.fillNameWeakHash();
            if (hash_asset_id_quote != 1497 || !reader.wasLastName(name_assetIdQuote)) {
                // The name just read is not read again: bindSlow takes its full hash through
                // getLastHash and binds that property first.
                bindSlow(reader, instance, 0);
                return;
            }
            reader.getNextToken();
            instance.setAssetIdQuote(StringConverter.READER.read(reader));
            // After each value the next token is either '}', which ends binding and leaves the
            // later fields as they were, or ',' followed by the next name.
            if (reader.getNextToken() == '}') {
                return;
            }
            if (reader.last() != ',') throw reader.newParseError("Expecting ',' for other mandatory properties");
            reader.getNextToken();
            final int hash_volume_base = reader.fillNameWeakHash();
            if (hash_volume_base != 1170 || !reader.wasLastName(name_volumeBase)) {
                bindSlow(reader, instance, 1);
                return;
            }
            reader.getNextToken();
            // The nullable double reader accepts JSON null as well as a number for this property.
            instance.setVolumeBase(NumberConverter.NULLABLE_DOUBLE_READER.read(reader));
            if (reader.getNextToken() == '}') {
                return;
            }
            if (reader.last() != ',') throw reader.newParseError("Expecting ',' for other mandatory properties");
            reader.getNextToken();
            final int hash_volume_quote = reader.fillNameWeakHash();
            if (hash_volume_quote != 1317 || !reader.wasLastName(name_volumeQuote)) {
                bindSlow(reader, instance, 2);
                return;
            }
            reader.getNextToken();
            instance.setVolumeQuote(NumberConverter.NULLABLE_DOUBLE_READER.read(reader));
            if (reader.getNextToken() == '}') {
                return;
            }
            if (reader.last() != ',') throw reader.newParseError("Expecting ',' for other mandatory properties");
            reader.getNextToken();
            final int hash_asset_id_base = reader.fillNameWeakHash();
            if (hash_asset_id_base != 1350 || !reader.wasLastName(name_assetIdBase)) {
                bindSlow(reader, instance, 3);
                return;
            }
            reader.getNextToken();
            instance.setAssetIdBase(StringConverter.READER.read(reader));
            if (reader.getNextToken() == '}') {
                return;
            }
            if (reader.last() != ',') throw reader.newParseError("Expecting ',' for other mandatory properties");
            reader.getNextToken();
            final int hash_symbol_id = reader.fillNameWeakHash();
            if (hash_symbol_id != 962 || !reader.wasLastName(name_symbolId)) {
                bindSlow(reader, instance, 4);
                return;
            }
            reader.getNextToken();
            instance.setSymbolId(StringConverter.READER.read(reader));
            if (reader.getNextToken() == '}') {
                return;
            }
            // All five properties matched in order, but the object may still carry extra
            // properties.
            if (reader.last() != ',') {
                if (reader.last() != '}') throw reader.newParseError("Expecting '}' for object end");
                return;
            }
            // This moves onto the extra name and reads it so bindSlow can use its hash. A repeated
            // known key then overwrites the value bound above, and an unknown key is skipped.
            reader.getNextToken();
            reader.fillNameWeakHash();
            bindSlow(reader, instance, 5);
        }

        // Matches remaining properties by their full name hash, in any order.
        private void bindSlow(final JsonReader reader, final VolumeBySymbol instance, int index) throws IOException {
            // The loop begins with the name already read by the caller instead of reading a new
            // one.
            int hash = reader.getLastHash();
            while (true) {
                // Cases compare only the full name hash, with no byte comparison, so any name with
                // one of these hashes is bound to that property.
                switch (hash) {
                    case -531648009:
                        reader.getNextToken();
                        instance.setAssetIdBase(StringConverter.READER.read(reader));
                        reader.getNextToken();
                        break;
                    case 249566422:
                        reader.getNextToken();
                        instance.setAssetIdQuote(StringConverter.READER.read(reader));
                        reader.getNextToken();
                        break;
                    case -115896057:
                        reader.getNextToken();
                        instance.setSymbolId(StringConverter.READER.read(reader));
                        reader.getNextToken();
                        break;
                    case -1854266684:
                        reader.getNextToken();
                        instance.setVolumeQuote(NumberConverter.NULLABLE_DOUBLE_READER.read(reader));
                        reader.getNextToken();
                        break;
                    case 915653973:
                        reader.getNextToken();
                        instance.setVolumeBase(NumberConverter.NULLABLE_DOUBLE_READER.read(reader));
                        reader.getNextToken();
                        break;
                    // For an unknown property the value is skipped, so the loop resumes at the
                    // following ',' or '}'.
                    default:
                        reader.getNextToken();
                        reader.skip();
                        break;
                }
                // A comma means another property follows, and fillName reads that property's name
                // and returns the hash for the next pass.
                if (reader.last() != ',') break;
                reader.getNextToken();
                hash = reader.fillName();
            }
            // The loop stops on any token other than ','. Only '}' legally closes the object.
            if (reader.last() != '}') throw reader.newParseError("Expecting '}' for object end");
        }
    }
}
