/*
 * Converts Quotes objects to and from JSON through DslJson. configure registers one nested
 * ObjectFormatConverter as the binder, reader and writer for the type. Writing emits nine
 * properties in a fixed order; the library's omitDefaults setting decides whether null properties
 * are written as null or left out. Reading first expects the properties in that same order and, at
 * the first name that does not match, hands off to a loop that accepts any order, overwrites on
 * repeated names and skips unknown ones. Both directions share the static name byte arrays, which
 * are encoded with the outer class's UTF-8 charset.
 */
package io.coinapi.websocket.model;

import com.dslplatform.json.Configuration;
import com.dslplatform.json.DslJson;
import com.dslplatform.json.JavaTimeConverter;
import com.dslplatform.json.JsonReader;
import com.dslplatform.json.JsonWriter;
import com.dslplatform.json.NumberConverter;
import com.dslplatform.json.StringConverter;
import com.dslplatform.json.runtime.FormatConverter;

import java.io.IOException;
import java.nio.charset.Charset;

/**
 * DslJson Converter for io.coinapi.websocket.model.Quotes type
 */
public class _Quotes_DslJsonConverter implements Configuration {

    /**
     * Uses a single converter instance for all three roles, so binding into an existing object,
     * reading a new one and writing all go through the same property layout and the same
     * omitDefaults choice.
     */
    @Override
    public void configure(DslJson json) {
        ObjectFormatConverter objectConverter = new ObjectFormatConverter(json);
        json.registerBinder(Quotes.class, objectConverter);
        json.registerReader(Quotes.class, objectConverter);
        json.registerWriter(Quotes.class, objectConverter);
    }

    /**
     * Holds no per-call state: the mode flag and the DslJson reference are fixed at construction,
     * and the name tables are static. Separate read and write calls therefore share nothing
     * mutable here.
     */
    public static final class ObjectFormatConverter implements FormatConverter<Quotes>, JsonReader.BindObject<Quotes> {

        /**
         * True when the library keeps defaults, meaning that null properties are still written as
         * explicit nulls. It selects writeContentFull over writeContentMinimal in write.
         */
        private final boolean alwaysSerialize;
        /**
         * Kept from construction; none of the methods shown here reads it.
         */
        private final DslJson dslJson;

        ObjectFormatConverter(final DslJson dslJson) {
            // Reads the omitDefaults flag once, so changing it on the DslJson afterwards does not
            // change how this converter writes.
            this.alwaysSerialize = !dslJson.omitDefaults;
            this.dslJson = dslJson;
        }

        @Override
        public Quotes read(final JsonReader reader) throws IOException {
            // A JSON null yields a null Quotes rather than an empty object. Any other token is
            // passed to bind, which requires it to be '{'.
            if (reader.wasNull()) return null;
            return bind(reader, new Quotes());
        }

        /**
         * The full-mode tokens include the quotes and colon. Every one after bid_price also starts
         * with a comma, so writeContentFull can join them without tracking separators; bid_price
         * must therefore stay first in that method.
         */
        private static final byte[] quoted_bidPrice = "\"bid_price\":".getBytes(utf8);
        /**
         * The bare name arrays serve two purposes: writeContentMinimal wraps them in quotes
         * itself, and bindContent passes them to wasLastName to confirm a name after its weak hash
         * matches.
         */
        private static final byte[] name_bidPrice = "bid_price".getBytes(utf8);
        private static final byte[] quoted_askSize = ",\"ask_size\":".getBytes(utf8);
        private static final byte[] name_askSize = "ask_size".getBytes(utf8);
        private static final byte[] quoted_type = ",\"type\":".getBytes(utf8);
        private static final byte[] name_type = "type".getBytes(utf8);
        private static final byte[] quoted_timeCoinApi = ",\"time_coinapi\":".getBytes(utf8);
        private static final byte[] name_timeCoinApi = "time_coinapi".getBytes(utf8);
        private static final byte[] quoted_bidSize = ",\"bid_size\":".getBytes(utf8);
        private static final byte[] name_bidSize = "bid_size".getBytes(utf8);
        private static final byte[] quoted_timeExchange = ",\"time_exchange\":".getBytes(utf8);
        private static final byte[] name_timeExchange = "time_exchange".getBytes(utf8);
        private static final byte[] quoted_askPrice = ",\"ask_price\":".getBytes(utf8);
        private static final byte[] name_askPrice = "ask_price".getBytes(utf8);
        private static final byte[] quoted_sequence = ",\"sequence\":".getBytes(utf8);
        private static final byte[] name_sequence = "sequence".getBytes(utf8);
        private static final byte[] quoted_symbolId = ",\"symbol_id\":".getBytes(utf8);
        private static final byte[] name_symbolId = "symbol_id".getBytes(utf8);

        /**
         * Output for a Quotes with only bidPrice 1.5 set: in full mode
         * {"bid_price":1.5,"ask_size":null,...,"symbol_id":null}; in minimal mode
         * {"bid_price":1.5}.
         */
        @Override
        public final void write(final JsonWriter writer, final Quotes instance) {
            // A null instance is written as the JSON literal null, which matches read returning
            // null for that token.
            if (instance == null) {
                writer.writeNull();
            } else {
                writer.writeByte((byte) '{');
                if (alwaysSerialize) {
                    writeContentFull(writer, instance);
                    writer.writeByte((byte) '}');
                } else if (writeContentMinimal(writer, instance)) {
                    // writeContentMinimal leaves a trailing comma after the last property it
                    // wrote. Here that comma is overwritten in place with the closing brace, so
                    // "bid_price":1.5, becomes "bid_price":1.5} without writing another byte.
                    writer.getByteBuffer()[writer.size() - 1] = '}';
                } else {
                    // Nothing was written because every property was null, so the buffer holds
                    // only '{'. Appending '}' yields {}, and no comma is replaced.
                    writer.writeByte((byte) '}');
                }
            }
        }

        /**
         * Writes all nine pairs, nulls included, in the same order that bindContent's fast path
         * expects. Reordering these blocks would send every document this converter writes down
         * the slower bindSlow route when it is read back.
         */
        @Override
        public void writeContentFull(final JsonWriter writer, final Quotes instance) {
            writer.writeAscii(quoted_bidPrice);
            if (instance.getBidPrice() == null) {
                writer.writeNull();
            } else {
                // Numeric properties are written through doubleValue, so a value is written as a
                // JSON number whatever its boxed type.
                NumberConverter.serialize(instance.getBidPrice().doubleValue(), writer);
            }
            writer.writeAscii(quoted_askSize);
            if (instance.getAskSize() == null) {
                writer.writeNull();
            } else {
                NumberConverter.serialize(instance.getAskSize().doubleValue(), writer);
            }
            writer.writeAscii(quoted_type);
            if (instance.getType() == null) {
                writer.writeNull();
            } else {
                StringConverter.serialize(instance.getType(), writer);
            }

            writer.writeAscii(quoted_timeCoinApi);
            if (instance.getTimeCoinApi() == null) {
                writer.writeNull();
            } else {
                JavaTimeConverter.serialize(instance.getTimeCoinApi(), writer);
            }
            writer.writeAscii(quoted_bidSize);
            if (instance.getBidSize() == null) {
                writer.writeNull();
            } else {
                NumberConverter.serialize(instance.getBidSize().doubleValue(), writer);
            }
            writer.writeAscii(quoted_timeExchange);
            if (instance.getTimeExchange() == null) {
                writer.writeNull();
            } else {
                JavaTimeConverter.serialize(instance.getTimeExchange(), writer);
            }
            writer.writeAscii(quoted_askPrice);
            if (instance.getAskPrice() == null) {
                writer.writeNull();
            } else {
                NumberConverter.serialize(instance.getAskPrice().doubleValue(), writer);
            }
            writer.writeAscii(quoted_sequence);
            if (instance.getSequence() == null) {
                writer.writeNull();
            } else {
                // sequence is the only property written through intValue, and bindContent reads it
                // back with the nullable int reader.
                NumberConverter.serialize(instance.getSequence().intValue(), writer);
            }
            writer.writeAscii(quoted_symbolId);
            if (instance.getSymbolId() == null) {
                writer.writeNull();
            } else {
                StringConverter.serialize(instance.getSymbolId(), writer);
            }
        }

        /**
         * Writes only the non-null properties, each ending in a comma, and reports whether
         * anything was written. write depends on that result to decide whether the last byte is a
         * comma that can be replaced.
         */
        @Override
        public boolean writeContentMinimal(final JsonWriter writer, final Quotes instance) {
            // Stays false only when all nine getters return null, which is the case that makes
            // write produce {}.
            boolean hasWritten = false;
            if (instance.getBidPrice() != null) {
                writer.writeByte((byte) '"');
                writer.writeAscii(name_bidPrice);
                writer.writeByte((byte) '"');
                writer.writeByte((byte) ':');
                NumberConverter.serialize(instance.getBidPrice().doubleValue(), writer);
                // Every property ends with a comma, even the last one written. This avoids looking
                // ahead to see whether another property follows, and write later turns the final
                // comma into '}'.
                writer.writeByte((byte) ',');
                hasWritten = true;
            }
            if (instance.getAskSize() != null) {
                writer.writeByte((byte) '"');
                writer.writeAscii(name_askSize);
                writer.writeByte((byte) '"');
                writer.writeByte((byte) ':');
                NumberConverter.serialize(instance.getAskSize().doubleValue(), writer);
                writer.writeByte((byte) ',');
                hasWritten = true;
            }
            if (instance.getType() != null) {
                writer.writeByte((byte) '"');
                writer.writeAscii(name_type);
                writer.writeByte((byte) '"');
                writer.writeByte((byte) ':');
                StringConverter.serialize(instance.getType(), writer);
                writer.writeByte((byte) ',');
                hasWritten = true;
            }
            if (instance.getTimeCoinApi()!= null) {
                writer.writeByte((byte) '"');
                writer.writeAscii(name_timeCoinApi);
                writer.writeByte((byte) '"');
                writer.writeByte((byte) ':');
                JavaTimeConverter.serialize(instance.getTimeCoinApi(), writer);
                writer.writeByte((byte) ',');
                hasWritten = true;
            }
            if (instance.getBidSize() != null) {
                writer.writeByte((byte) '"');
                writer.writeAscii(name_bidSize);
                writer.writeByte((byte) '"');
                writer.writeByte((byte) ':');
                NumberConverter.serialize(instance.getBidSize().doubleValue(), writer);
                writer.writeByte((byte) ',');
                hasWritten = true;
            }
            if (instance.getTimeExchange() != null) {
                writer.writeByte((byte) '"');
                writer.writeAscii(name_timeExchange);
                writer.writeByte((byte) '"');
                writer.writeByte((byte) ':');
                JavaTimeConverter.serialize(instance.getTimeExchange(), writer);

                writer.writeByte((byte) ',');
                hasWritten = true;
            }
            if (instance.getAskPrice() != null) {
                writer.writeByte((byte) '"');
                writer.writeAscii(name_askPrice);
                writer.writeByte((byte) '"');
                writer.writeByte((byte) ':');
                NumberConverter.serialize(instance.getAskPrice().doubleValue(), writer);

                writer.writeByte((byte) ',');
                hasWritten = true;
            }
            if (instance.getSequence() != null) {
                writer.writeByte((byte) '"');
                writer.writeAscii(name_sequence);
                writer.writeByte((byte) '"');
                writer.writeByte((byte) ':');
                NumberConverter.serialize(instance.getSequence().intValue(), writer);

                writer.writeByte((byte) ',');
                hasWritten = true;
            }
            if (instance.getSymbolId() != null) {
                writer.writeByte((byte) '"');
                writer.writeAscii(name_symbolId);
                writer.writeByte((byte) '"');
                writer.writeByte((byte) ':');
                StringConverter.serialize(instance.getSymbolId(), writer);

                writer.writeByte((byte) ',');
                hasWritten = true;
            }
            // A true result guarantees that the last byte in the writer's buffer is a comma
            // written above.
            return hasWritten;
        }

        /**
         * Fills an existing instance instead of creating one. Properties missing from the JSON
         * keep whatever values the instance already held.
         */
        @Override
        public Quotes bind(final JsonReader reader, final Quotes instance) throws IOException {
            // The reader must already be on the opening brace; any other token, such as a bare
            // string, is rejected before any setter runs.
            if (reader.last() != '{') throw reader.newParseError("Expecting '{' for object start");
            // Moves to the first property name, or to '}' for an empty object, which is where
            // bindContent expects to begin.
            reader.getNextToken();
            bindContent(reader, instance);
            return instance;
        }

        /**
         * Unlike bind, this does not check for or step past '{'. The caller must already have the
         * reader on the first token inside the object.
         */
        @Override
        public Quotes readContent(final JsonReader reader) throws IOException {
            Quotes instance = new Quotes();
            bindContent(reader, instance);
            return instance;
        }

        /**
         * Fast path for the writer's own order: bid_price, ask_size, type, time_coinapi, bid_size,
         * time_exchange, ask_price, sequence, symbol_id. Each step checks a cheap weak hash of the
         * name and then the exact bytes. At the first mismatch, everything left, including the
         * name already read, goes to bindSlow.
         */
        public void bindContent(final JsonReader reader, final Quotes instance) throws IOException {
            // An empty object {} returns at once, so no setter is called.
            if (reader.last() == '}') return;
            // The weak hash alone is not trusted: ask_size and sequence both compare against 857.
            // wasLastName confirms the exact name bytes before the value is taken.
            if (reader.fillNameWeakHash() == 929 && reader.wasLastName(name_bidPrice)) {
                reader.getNextToken();
                // A JSON null here is read as a null Double, which matches writeContentFull
                // writing null for a missing price.
                instance.setBidPrice(NumberConverter.NULLABLE_DOUBLE_READER.read(reader));
                // A closing brace after any property ends the parse early, so a document with only
                // the first few properties in order is accepted and leaves the remaining fields
                // untouched.
                if (reader.getNextToken() == '}') return;
                // Anything other than ',' or '}' after a value, such as two values with no
                // separator, is a parse error.
                if (reader.last() != ',') throw reader.newParseError("Expecting ',' for other mandatory properties");
                reader.getNextToken();
                if (reader.fillNameWeakHash() == 857 && reader.wasLastName(name_askSize)) {
                    reader.getNextToken();
                    instance.setAskSize(NumberConverter.NULLABLE_DOUBLE_READER.read(reader));
                    if (reader.getNextToken() == '}') return;
                    if (reader.last() != ',') throw reader.newParseError("Expecting ',' for other mandatory properties");
                    reader.getNextToken();
                    if (reader.fillNameWeakHash() == 450 && reader.wasLastName(name_type)) {
                        reader.getNextToken();
                        instance.setType(StringConverter.READER.read(reader));
                        if (reader.getNextToken() == '}') return;
                        if (reader.last() != ',') throw reader.newParseError("Expecting ',' for other mandatory properties");
                        reader.getNextToken();
                        if (reader.fillNameWeakHash() == 1265 && reader.wasLastName(name_timeCoinApi)) {
                            reader.getNextToken();
                            // Timestamps check for null explicitly before calling the date-time
                            // parser. Elsewhere the nullable number readers and the string reader
                            // handle a JSON null as they read.
                            if (reader.wasNull()) {
                                instance.setTimeCoinApi(null);
                            } else {
                                instance.setTimeCoinApi(JavaTimeConverter.deserializeDateTime(reader));
                            }
                            if (reader.getNextToken() == '}') return;
                            if (reader.last() != ',') throw reader.newParseError("Expecting ',' for other mandatory properties");
                            reader.getNextToken();
                            if (reader.fillNameWeakHash() == 841 && reader.wasLastName(name_bidSize)) {
                                reader.getNextToken();
                                instance.setBidSize(NumberConverter.NULLABLE_DOUBLE_READER.read(reader));
                                if (reader.getNextToken() == '}') return;
                                if (reader.last() != ',') throw reader.newParseError("Expecting ',' for other mandatory properties");
                                reader.getNextToken();
                                if (reader.fillNameWeakHash() == 1361 && reader.wasLastName(name_timeExchange)) {
                                    reader.getNextToken();
                                    if (reader.wasNull()) {
                                        instance.setTimeExchange(null);
                                    } else {
                                        instance.setTimeExchange(JavaTimeConverter.deserializeDateTime(reader));
                                    }
                                    if (reader.getNextToken() == '}') return;
                                    if (reader.last() != ',') throw reader.newParseError("Expecting ',' for other mandatory properties");
                                    reader.getNextToken();
                                    if (reader.fillNameWeakHash() == 945 && reader.wasLastName(name_askPrice)) {
                                        reader.getNextToken();
                                        instance.setAskPrice(NumberConverter.NULLABLE_DOUBLE_READER.read(reader));
                                        if (reader.getNextToken() == '}') return;
                                        if (reader.last() != ',') throw reader.newParseError("Expecting ',' for other mandatory properties");
                                        reader.getNextToken();
                                        if (reader.fillNameWeakHash() == 857 && reader.wasLastName(name_sequence)) {
                                            reader.getNextToken();
                                            instance.setSequence(NumberConverter.NULLABLE_INT_READER.read(reader));
                                            if (reader.getNextToken() == '}') return;
                                            if (reader.last() != ',') throw reader.newParseError("Expecting ',' for other mandatory properties");
                                            reader.getNextToken();
                                            if (reader.fillNameWeakHash() == 962 && reader.wasLastName(name_symbolId)) {
                                                reader.getNextToken();
                                                instance.setSymbolId(StringConverter.READER.read(reader));
                                                if (reader.getNextToken() == '}') return;
                                                // All nine properties arrived in order. A further
                                                // comma means extra or repeated properties follow,
                                                // and those go through the general loop.
                                                if (reader.last() == ',') {
                                                    reader.getNextToken();
                                                    // Reads the next name so that bindSlow can dispatch
                                                    // on its hash. Without it, bindSlow would switch on
                                                    // the hash of symbol_id.
                                                    reader.fillNameWeakHash();
                                                    // bindSlow itself ends by checking for '}', so the
                                                    // check below only matters when no comma followed
                                                    // symbol_id.
                                                    bindSlow(reader, instance, 9);
                                                }
                                                if (reader.last() != '}') throw reader.newParseError("Expecting '}' for object end");
                                                return;
                                            } else {
                                                // This name has already been read by
                                                // fillNameWeakHash but matched neither the weak hash
                                                // nor the bytes, for example an unknown property or
                                                // one out of order. bindSlow resolves it by its full
                                                // hash without reading it again.
                                                bindSlow(reader, instance, 8);
                                                return;
                                            }
                                        } else {
                                            bindSlow(reader, instance, 7);
                                            return;
                                        }
                                    } else {
                                        bindSlow(reader, instance, 6);
                                        return;
                                    }
                                } else {
                                    bindSlow(reader, instance, 5);
                                    return;
                                }
                            } else {
                                bindSlow(reader, instance, 4);
                                return;
                            }
                        } else {
                            bindSlow(reader, instance, 3);
                            return;
                        }
                    } else {
                        bindSlow(reader, instance, 2);
                        return;
                    }
                } else {
                    bindSlow(reader, instance, 1);
                    return;
                }
            } else {
                // The first name is not bid_price. With a document such as
                // {"symbol_id":"X","bid_price":1.5}, parsing goes directly to bindSlow and the
                // fast path is never used.
                bindSlow(reader, instance, 0);
                return;
            }
        }

        /**
         * Order-independent path. The first switch handles the name the caller has already read,
         * and the loop then reads each further name with fillName. A name that appears twice calls
         * its setter twice, so the last value wins.
         */
        private void bindSlow(final JsonReader reader, final Quotes instance, final int index) throws IOException {
            // Each case first steps onto the value, reads it, and then steps onto the following
            // ',' or '}', leaving the reader where the loop condition expects it.
            switch (reader.getLastHash()) {
                case -1818860718:
                    reader.getNextToken();
                    instance.setBidPrice(NumberConverter.NULLABLE_DOUBLE_READER.read(reader));
                    reader.getNextToken();
                    break;
                case -1341428658:
                    reader.getNextToken();
                    instance.setAskSize(NumberConverter.NULLABLE_DOUBLE_READER.read(reader));
                    reader.getNextToken();
                    break;
                case 1361572173:
                    reader.getNextToken();
                    instance.setType(StringConverter.READER.read(reader));
                    reader.getNextToken();
                    break;
                case 1543856616:
                    reader.getNextToken();
                    if (reader.wasNull()) {
                        instance.setTimeCoinApi(null);
                    } else {
                        instance.setTimeCoinApi(JavaTimeConverter.deserializeDateTime(reader));
                    }
                    reader.getNextToken();
                    break;
                case -1938452540:
                    reader.getNextToken();
                    instance.setBidSize(NumberConverter.NULLABLE_DOUBLE_READER.read(reader));
                    reader.getNextToken();
                    break;
                case 962060108:
                    reader.getNextToken();
                    if (reader.wasNull()) {
                        instance.setTimeExchange(null);
                    } else {
                        instance.setTimeExchange(JavaTimeConverter.deserializeDateTime(reader));
                    }
                    reader.getNextToken();
                    break;
                case -1768334928:
                    reader.getNextToken();
                    instance.setAskPrice(NumberConverter.NULLABLE_DOUBLE_READER.read(reader));
                    reader.getNextToken();
                    break;
                case 1011085160:
                    reader.getNextToken();
                    instance.setSequence(NumberConverter.NULLABLE_INT_READER.read(reader));
                    reader.getNextToken();
                    break;
                case -115896057:
                    reader.getNextToken();
                    instance.setSymbolId(StringConverter.READER.read(reader));
                    reader.getNextToken();
                    break;
                // Unknown property names are not an error: the value is stepped onto and skipped
                // whole, including any nested object or array.
                default:
                    reader.getNextToken();
                    // skip is expected to leave the reader on the token after the value, the same
                    // place the known cases reach with their final getNextToken.
                    reader.skip();
                    break;
            }
            // Continues while properties are separated by commas. For {"type":"q","x":1} this
            // handles type in the switch above, then skips x here, and stops at '}'.
            while (reader.last() == ',') {
                reader.getNextToken();
                switch (reader.fillName()) {
                    case -1818860718:
                        reader.getNextToken();
                        instance.setBidPrice(NumberConverter.NULLABLE_DOUBLE_READER.read(reader));
                        reader.getNextToken();
                        break;
                    case -1341428658:
                        reader.getNextToken();
                        instance.setAskSize(NumberConverter.NULLABLE_DOUBLE_READER.read(reader));
                        reader.getNextToken();
                        break;
                    case 1361572173:
                        reader.getNextToken();
                        instance.setType(StringConverter.READER.read(reader));
                        reader.getNextToken();
                        break;
                    case 1543856616:
                        reader.getNextToken();
                        if (reader.wasNull()) {
                            instance.setTimeCoinApi(null);
                        } else {
                            instance.setTimeCoinApi(JavaTimeConverter.deserializeDateTime(reader));
                        }
                        reader.getNextToken();
                        break;
                    case -1938452540:
                        reader.getNextToken();
                        instance.setBidSize(NumberConverter.NULLABLE_DOUBLE_READER.read(reader));
                        reader.getNextToken();
                        break;
                    case 962060108:
                        reader.getNextToken();
                        if (reader.wasNull()) {
                            instance.setTimeExchange(null);
                        } else {
                            instance.setTimeExchange(JavaTimeConverter.deserializeDateTime(reader));
                        }
                        reader.getNextToken();
                        break;
                    case -1768334928:
                        reader.getNextToken();
                        instance.setAskPrice(NumberConverter.NULLABLE_DOUBLE_READER.read(reader));
                        reader.getNextToken();
                        break;
                    case 1011085160:
                        reader.getNextToken();
                        instance.setSequence(NumberConverter.NULLABLE_INT_READER.read(reader));
                        reader.getNextToken();
                        break;
                    case -115896057:
                        reader.getNextToken();
                        instance.setSymbolId(StringConverter.READER.read(reader));
                        reader.getNextToken();
                        break;
                    default:
                        reader.getNextToken();
                        reader.skip();
                        break;
                }
            }
            // The loop stopped on something other than a comma, so it must be the closing brace;
            // any other token rejects the object.
            if (reader.last() != '}') throw reader.newParseError("Expecting '}' for object end");
        }
    }

    /**
     * Charset shared by every name array in the nested converter. Because it is a static field of
     * the outer class, those arrays reach it through that class and do not declare a charset of
     * their own.
     */
    private static final Charset utf8 = Charset.forName("UTF-8");
}
