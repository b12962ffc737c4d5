/*
 * Converts Book objects to and from JSON with DSL-JSON, using precomputed property-name bytes and
 * hand-written parsing. configure registers one ObjectFormatConverter as Book's binder, reader and
 * writer on the given DslJson, so all three roles share the same lazily cached Asks and Bids
 * converters. Writing emits properties in a fixed order, either all of them with nulls or only the
 * non-null ones, depending on the DslJson omitDefaults setting. Reading tries a fast path that
 * expects that same order, and hands off to a name-hash switch as soon as a property arrives out
 * of order or is unknown.
 */
package io.coinapi.websocket.model;

import com.dslplatform.json.Configuration;
import com.dslplatform.json.ConfigurationException;
import com.dslplatform.json.DslJson;
import com.dslplatform.json.JavaTimeConverter;
import com.dslplatform.json.JsonReader;
import com.dslplatform.json.JsonWriter;
import com.dslplatform.json.NumberConverter;
import com.dslplatform.json.StringConverter;
import com.dslplatform.json.runtime.FormatConverter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.charset.Charset;

public class _Book_DslJsonConverter implements Configuration {
	private static final Charset utf8 = Charset.forName("UTF-8");

	@Override
	@SuppressWarnings("unchecked")
	public void configure(DslJson __dsljson) {
		// One instance backs all three registrations, so its cached Asks and Bids reader and
		// writer are looked up at most once per DslJson.
		final ObjectFormatConverter objectConverter = new ObjectFormatConverter(__dsljson);
		__dsljson.registerBinder(Book.class, objectConverter);
		__dsljson.registerReader(Book.class, objectConverter);
		__dsljson.registerWriter(Book.class, objectConverter);
	}

	/**
	 * Implementing BindObject as well lets DslJson fill an existing Book through bind, not only
	 * create new ones through read.
	 */
	public static final class ObjectFormatConverter implements FormatConverter<Book>, JsonReader.BindObject<Book> {
		private final boolean alwaysSerialize;
		private final DslJson __dsljson;
		@SuppressWarnings("unchecked")
		ObjectFormatConverter(DslJson __dsljson) {
			// Fixed at construction: when the DslJson omits defaults, write uses the minimal form
			// that leaves out null properties; otherwise every property is written, nulls
			// included.
			this.alwaysSerialize = !__dsljson.omitDefaults;
			this.__dsljson = __dsljson;
		}

		/**
		 * Null until the first call to reader_asks(), which then caches it for this converter.
		 */
		private JsonReader.ReadObject<Asks> reader_asks;

		@SuppressWarnings("unchecked")
		private JsonReader.ReadObject<Asks> reader_asks() {
			// The lookup happens at first use, not in the constructor, so the Asks reader only has
			// to be registered by the time a Book with asks is read; if none is found the field
			// stays null and every later attempt throws again.
			if (reader_asks == null) {
				final Type manifest = Asks.class;
				reader_asks = (JsonReader.ReadObject<Asks>)__dsljson.tryFindReader(manifest);
				if (reader_asks == null) throw new ConfigurationException("Unable to find reader for " + manifest + ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())");
			}
			return reader_asks;
		}

		private JsonWriter.WriteObject<Asks> writer_asks;

		@SuppressWarnings("unchecked")
		private JsonWriter.WriteObject<Asks> writer_asks() {
			// Same lazy lookup as reader_asks, reached only when a non-null asks value is written.
			if (writer_asks == null) {
				final Type manifest = Asks.class;
				writer_asks = (JsonWriter.WriteObject<Asks>)__dsljson.tryFindWriter(manifest);
				if (writer_asks == null) throw new ConfigurationException("Unable to find writer for " + manifest + ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())");
			}
			return writer_asks;
		}

		private JsonReader.ReadObject<Bids> reader_bids;

		@SuppressWarnings("unchecked")
		private JsonReader.ReadObject<Bids> reader_bids() {
			// Same lazy lookup for Bids, reached only when a bids value is read, including through
			// bindSlow.
			if (reader_bids == null) {
				final Type manifest = Bids.class;
				reader_bids = (JsonReader.ReadObject<Bids>)__dsljson.tryFindReader(manifest);
				if (reader_bids == null) throw new ConfigurationException("Unable to find reader for " + manifest + ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())");
			}
			return reader_bids;
		}

		private JsonWriter.WriteObject<Bids> writer_bids;

		@SuppressWarnings("unchecked")
		private JsonWriter.WriteObject<Bids> writer_bids() {
			if (writer_bids == null) {
				final Type manifest = Bids.class;
				writer_bids = (JsonWriter.WriteObject<Bids>)__dsljson.tryFindWriter(manifest);
				if (writer_bids == null) throw new ConfigurationException("Unable to find writer for " + manifest + ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())");
			}
			return writer_bids;
		}

		@Override
		public Book read(final JsonReader reader) throws IOException {
			// A JSON null gives a null Book; anything else must start with '{', which bind checks.
			if (reader.wasNull()) return null;
			return bind(reader, new Book());
		}

		/**
		 * Each quoted_ constant holds the quoted name and colon for writeContentFull; all but type
		 * carry a leading comma because that method always writes type first. The bare name_
		 * constants serve writeContentMinimal and confirm name matches while reading.
		 */
		private static final byte[] quoted_type = "\"type\":".getBytes(utf8);
		private static final byte[] name_type = "type".getBytes(utf8);
		private static final byte[] quoted_timeCoinApi = ",\"time_coinapi\":".getBytes(utf8);
		private static final byte[] name_timeCoinApi = "time_coinapi".getBytes(utf8);
		private static final byte[] quoted_bids = ",\"bids\":".getBytes(utf8);
		private static final byte[] name_bids = "bids".getBytes(utf8);
		private static final byte[] quoted_asks = ",\"asks\":".getBytes(utf8);
		private static final byte[] name_asks = "asks".getBytes(utf8);
		private static final byte[] quoted_timeExchange = ",\"time_exchange\":".getBytes(utf8);
		private static final byte[] name_timeExchange = "time_exchange".getBytes(utf8);
		private static final byte[] quoted_sequence = ",\"sequence\":".getBytes(utf8);
		private static final byte[] name_sequence = "sequence".getBytes(utf8);
		private static final byte[] quoted_symbolId = ",\"symbol_id\":".getBytes(utf8);
		private static final byte[] name_symbolId = "symbol_id".getBytes(utf8);

		@Override
		public final void write(final JsonWriter writer, final Book instance) {
			if (instance == null) {
				writer.writeNull();
			} else {
				writer.writeByte(JsonWriter.OBJECT_START);
				if (alwaysSerialize) {
					writeContentFull(writer, instance);
					writer.writeByte(JsonWriter.OBJECT_END);
				} else if (writeContentMinimal(writer, instance)) {
					// writeContentMinimal ends each property with a comma, so the trailing comma
					// is overwritten with '}' instead of appending; a Book with only type "x" goes
					// from {"type":"x", to {"type":"x"}.
					writer.getByteBuffer()[writer.size() - 1] = JsonWriter.OBJECT_END;
				} else {
					// Nothing was written, so the buffer holds just '{' and appending '}' gives
					// {}.
					writer.writeByte(JsonWriter.OBJECT_END);
				}
			}
		}

		@Override
		public void writeContentFull(final JsonWriter writer, final Book instance) {
			// The order here (type, time_coinapi, bids, asks, time_exchange, sequence, symbol_id)
			// is the one bindContent's fast path expects, so changing one means changing the other
			// to keep reads fast.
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
			writer.writeAscii(quoted_bids);
			if (instance.getBids() == null) {
				writer.writeNull();
			} else {
				// The cached Bids writer from writer_bids() throws ConfigurationException if
				// DslJson has none.
				writer.serialize(instance.getBids(), writer_bids());
			}
			writer.writeAscii(quoted_asks);
			if (instance.getAsks() == null) {
				writer.writeNull();
			} else {
				writer.serialize(instance.getAsks(), writer_asks());
			}
			writer.writeAscii(quoted_timeExchange);
			if (instance.getTimeExchange() == null) {
				writer.writeNull();
			} else {
				JavaTimeConverter.serialize(instance.getTimeExchange(), writer);
			}
			writer.writeAscii(quoted_sequence);
			if (instance.getSequence() == null) {
				writer.writeNull();
			} else {
				NumberConverter.serialize(instance.getSequence(), writer);
			}
			writer.writeAscii(quoted_symbolId);
			if (instance.getSymbolId() == null) {
				writer.writeNull();
			} else {
				StringConverter.serialize(instance.getSymbolId(), writer);
			}
		}

		@Override
		public boolean writeContentMinimal(final JsonWriter writer, final Book instance) {
			// Tells write whether a trailing comma exists to replace with '}'.
			boolean hasWritten = false;
			if (instance.getType() != null) {
				writer.writeByte((byte)'"');
				writer.writeAscii(name_type);
				writer.writeByte((byte)'"');
				writer.writeByte((byte)':');
				StringConverter.serialize(instance.getType(), writer);
				writer.writeByte(JsonWriter.COMMA);
				hasWritten = true;
			}
			if (instance.getTimeCoinApi() != null) {
				writer.writeByte((byte)'"');
				writer.writeAscii(name_timeCoinApi);
				writer.writeByte((byte)'"');
				writer.writeByte((byte)':');
				JavaTimeConverter.serialize(instance.getTimeCoinApi(), writer);
				writer.writeByte(JsonWriter.COMMA);
				hasWritten = true;
			}
			if (instance.getBids() != null) {
				writer.writeByte((byte)'"');
				writer.writeAscii(name_bids);
				writer.writeByte((byte)'"');
				writer.writeByte((byte)':');
				writer.serialize(instance.getBids(), writer_bids());
				writer.writeByte(JsonWriter.COMMA);
				hasWritten = true;
			}
			if (instance.getAsks() != null) {
				writer.writeByte((byte)'"');
				writer.writeAscii(name_asks);
				writer.writeByte((byte)'"');
				writer.writeByte((byte)':');
				writer.serialize(instance.getAsks(), writer_asks());
				writer.writeByte(JsonWriter.COMMA);
				hasWritten = true;
			}
			if (instance.getTimeExchange() != null) {
				writer.writeByte((byte)'"');
				writer.writeAscii(name_timeExchange);
				writer.writeByte((byte)'"');
				writer.writeByte((byte)':');
				JavaTimeConverter.serialize(instance.getTimeExchange(), writer);
				writer.writeByte(JsonWriter.COMMA);
				hasWritten = true;
			}
			if (instance.getSequence() != null) {
				writer.writeByte((byte)'"');
				writer.writeAscii(name_sequence);
				writer.writeByte((byte)'"');
				writer.writeByte((byte)':');
				NumberConverter.serialize(instance.getSequence(), writer);
				writer.writeByte(JsonWriter.COMMA);
				hasWritten = true;
			}
			if (instance.getSymbolId() != null) {
				writer.writeByte((byte)'"');
				writer.writeAscii(name_symbolId);
				writer.writeByte((byte)'"');
				writer.writeByte((byte)':');
				StringConverter.serialize(instance.getSymbolId(), writer);
				writer.writeByte(JsonWriter.COMMA);
				hasWritten = true;
			}
			return hasWritten;
		}

		@Override
		public Book bind(final JsonReader reader, final Book instance) throws IOException {
			// bind requires the reader to sit on '{' and steps past it, so bindContent starts at
			// the first name or at '}'.
			if (reader.last() != '{') throw reader.newParseError("Expecting '{' for object start");
			reader.getNextToken();
			bindContent(reader, instance);
			return instance;
		}

		@Override
		public Book readContent(final JsonReader reader) throws IOException {
			// Unlike bind, readContent assumes the caller already consumed '{' and does not check
			// for it.
			final Book instance = new Book();
			bindContent(reader, instance);
			return instance;
		}

		public void bindContent(final JsonReader reader, final Book instance) throws IOException {
			// An empty object leaves every property at the value a new Book has.
			if (reader.last() == '}') return;
			// fillNameWeakHash reads the property name and returns a cheap hash; the constant
			// comparison only filters, and wasLastName confirms the exact bytes, so a name that
			// merely shares the hash still goes to bindSlow.
			final int hash = reader.fillNameWeakHash();
			if (hash == 450 && reader.wasLastName(name_type)) {
				reader.getNextToken();
				instance.setType(StringConverter.READER.read(reader));
				// After each value a '}' ends the object, so trailing properties may be absent;
				// anything other than ',' or '}' is a parse error.
				if (reader.getNextToken() == '}') return;
				if (reader.last() != ',') throw reader.newParseError("Expecting ',' for other mandatory properties");
				reader.getNextToken();
			} else {
				// The first name that breaks the expected order passes everything from here on to
				// bindSlow, which reuses the hash just computed; properties already bound keep
				// their values.
				this.bindSlow(reader, instance, 0);
				return;
			}
			final int hash1 = reader.fillNameWeakHash();
			if (hash1 == 1265 && reader.wasLastName(name_timeCoinApi)) {
				reader.getNextToken();
				// Time values are tested for JSON null before a date-time is parsed.
				if (reader.wasNull()) {
					instance.setTimeCoinApi(null);
				} else {
					instance.setTimeCoinApi(JavaTimeConverter.deserializeDateTime(reader));
				}
				if (reader.getNextToken() == '}') return;
				if (reader.last() != ',') throw reader.newParseError("Expecting ',' for other mandatory properties");
				reader.getNextToken();
			} else {
				this.bindSlow(reader, instance, 1);
				return;
			}
			final int hash2 = reader.fillNameWeakHash();
			if (hash2 == 418 && reader.wasLastName(name_bids)) {
				reader.getNextToken();
				// readCollection reads a JSON array, parsing each element with the Bids reader.
				instance.setBids(reader.readCollection(reader_bids()));
				if (reader.getNextToken() == '}') return;
				if (reader.last() != ',') throw reader.newParseError("Expecting ',' for other mandatory properties");
				reader.getNextToken();
			} else {
				this.bindSlow(reader, instance, 2);
				return;
			}
			final int hash3 = reader.fillNameWeakHash();
			if (hash3 == 434 && reader.wasLastName(name_asks)) {
				reader.getNextToken();
				instance.setAsks(reader.readCollection(reader_asks()));
				if (reader.getNextToken() == '}') return;
				if (reader.last() != ',') throw reader.newParseError("Expecting ',' for other mandatory properties");
				reader.getNextToken();
			} else {
				this.bindSlow(reader, instance, 3);
				return;
			}
			final int hash4 = reader.fillNameWeakHash();
			if (hash4 == 1361 && reader.wasLastName(name_timeExchange)) {
				reader.getNextToken();
				if (reader.wasNull()) {
					instance.setTimeExchange(null);
				} else {
					instance.setTimeExchange(JavaTimeConverter.deserializeDateTime(reader));
				}
				if (reader.getNextToken() == '}') return;
				if (reader.last() != ',') throw reader.newParseError("Expecting ',' for other mandatory properties");
				reader.getNextToken();
			} else {
				this.bindSlow(reader, instance, 4);
				return;
			}
			final int hash5 = reader.fillNameWeakHash();
			if (hash5 == 857 && reader.wasLastName(name_sequence)) {
				reader.getNextToken();
				// The nullable int reader accepts either an integer or null for sequence.
				instance.setSequence(NumberConverter.NULLABLE_INT_READER.read(reader));
				if (reader.getNextToken() == '}') return;
				if (reader.last() != ',') throw reader.newParseError("Expecting ',' for other mandatory properties");
				reader.getNextToken();
			} else {
				this.bindSlow(reader, instance, 5);
				return;
			}
			final int hash6 = reader.fillNameWeakHash();
			if (hash6 == 962 && reader.wasLastName(name_symbolId)) {
				reader.getNextToken();
				instance.setSymbolId(StringConverter.READER.read(reader));
				if (reader.getNextToken() == '}') return;
				// Properties after symbol_id go to bindSlow; fillNameWeakHash is called first so
				// bindSlow's opening switch on getLastHash sees this next name.
				if (reader.last() == ',') {
					reader.getNextToken();
					reader.fillNameWeakHash();
					this.bindSlow(reader, instance, 7);
				}
				// Anything but '}' after symbol_id's value, or after the extra properties, is a
				// parse error.
				if (reader.last() != '}') throw reader.newParseError("Expecting '}' for object end");
			} else {
				this.bindSlow(reader, instance, 6);
				return;
			}
		}
		
		private void bindSlow(final JsonReader reader, final Book instance, final int index) throws IOException {
			// The first name comes from the hash the caller already computed; each case parses its
			// value as the fast path does.
			switch(reader.getLastHash()) {
				case 1361572173: {
					reader.getNextToken();
					instance.setType(StringConverter.READER.read(reader));
					// Moves onto the ',' or '}' after the value, which the loop below tests.
					reader.getNextToken();
					break;
				}
				case 1543856616: {
					reader.getNextToken();
					if (reader.wasNull()) {
						instance.setTimeCoinApi(null);
					} else {
						instance.setTimeCoinApi(JavaTimeConverter.deserializeDateTime(reader));
					}
					reader.getNextToken();
					break;
				}
				case -1573183479: {
					reader.getNextToken();
					instance.setBids(reader.readCollection(reader_bids()));
					reader.getNextToken();
					break;
				}
				case 62166707: {
					reader.getNextToken();
					instance.setAsks(reader.readCollection(reader_asks()));
					reader.getNextToken();
					break;
				}
				case 962060108: {
					reader.getNextToken();
					if (reader.wasNull()) {
						instance.setTimeExchange(null);
					} else {
						instance.setTimeExchange(JavaTimeConverter.deserializeDateTime(reader));
					}
					reader.getNextToken();
					break;
				}
				case 1011085160: {
					reader.getNextToken();
					instance.setSequence(NumberConverter.NULLABLE_INT_READER.read(reader));
					reader.getNextToken();
					break;
				}
				case -115896057: {
					reader.getNextToken();
					instance.setSymbolId(StringConverter.READER.read(reader));
					reader.getNextToken();
					break;
				}
				// An unknown name is no error: its value is skipped whatever its shape, so
				// {"type":"x","extra":[1,2]} binds type and ignores extra.
				default: {
					reader.getNextToken();
					reader.skip();
					break;
				}
			}
			// The remaining properties may come in any order; a repeated name calls its setter
			// again, so the last value wins.
			while(reader.last() == ',') {
				reader.getNextToken();
				// fillName reads the next name and returns its full hash for the switch, with no
				// weak-hash step.
				switch(reader.fillName()) {
					case 1361572173: {
						reader.getNextToken();
						instance.setType(StringConverter.READER.read(reader));
						reader.getNextToken();
						break;
					}
					case 1543856616: {
						reader.getNextToken();
						if (reader.wasNull()) {
							instance.setTimeCoinApi(null);
						} else {
							instance.setTimeCoinApi(JavaTimeConverter.deserializeDateTime(reader));
						}
						reader.getNextToken();
						break;
					}
					case -1573183479: {
						reader.getNextToken();
						instance.setBids(reader.readCollection(reader_bids()));
						reader.getNextToken();
						break;
					}
					case 62166707: {
						reader.getNextToken();
						instance.setAsks(reader.readCollection(reader_asks()));
						reader.getNextToken();
						break;
					}
					case 962060108: {
						reader.getNextToken();
						if (reader.wasNull()) {
							instance.setTimeExchange(null);
						} else {
							instance.setTimeExchange(JavaTimeConverter.deserializeDateTime(reader));
						}
						reader.getNextToken();
						break;
					}
					case 1011085160: {
						reader.getNextToken();
						instance.setSequence(NumberConverter.NULLABLE_INT_READER.read(reader));
						reader.getNextToken();
						break;
					}
					case -115896057: {
						reader.getNextToken();
						instance.setSymbolId(StringConverter.READER.read(reader));
						reader.getNextToken();
						break;
					}
					default: {
						reader.getNextToken();
						reader.skip();
						break;
					}
				}
			}
			// The loop stops at the first token that is not ',', which must close the object.
			if (reader.last() != '}') throw reader.newParseError("Expecting '}' for object end");
		}
	}
}
