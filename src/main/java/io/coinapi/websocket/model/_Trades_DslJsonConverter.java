/*
 * Registers a DSL-JSON reader, writer and binder for Trades and implements them as an unrolled,
 * byte-level codec for its nine properties. Serialization picks one of two paths from the DslJson
 * omitDefaults setting, read once when the converter is built: the full path emits every key and
 * writes null for absent values, while the minimal path emits only non-null properties.
 * Deserialization first matches properties in their declared order, using the reader's weak name
 * hash plus an exact byte comparison. It switches to a hash-keyed loop as soon as a name is out of
 * order or unknown. Both reading routes fill the same mutable Trades instance through its setters.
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

public class _Trades_DslJsonConverter implements Configuration {
	/**
	 * Charset used once, at class initialisation, to turn the property-name literals below into
	 * byte arrays.
	 */
	private static final java.nio.charset.Charset utf8 = java.nio.charset.Charset.forName("UTF-8");
	@Override
	public void configure(DslJson json) {
		ObjectFormatConverter objectConverter = new ObjectFormatConverter(json);
		json.registerBinder(Trades.class, objectConverter);
		json.registerReader(Trades.class, objectConverter);
		json.registerWriter(Trades.class, objectConverter);
	}

	/**
	 * Has only the two final fields and no per-call state, so one instance serves every read and
	 * write for its DslJson.
	 */
	public static final class ObjectFormatConverter implements FormatConverter<Trades>, JsonReader.BindObject<Trades> {
		private final boolean alwaysSerialize;
		private final DslJson dslJson;
		ObjectFormatConverter(final DslJson dslJson) {
			// The negation means the full writer is used unless the DslJson instance was built to
			// omit default values.
			this.alwaysSerialize = !dslJson.omitDefaults;
			this.dslJson = dslJson;
		}
		@SuppressWarnings("unchecked")
		@Override
		public Trades read(final JsonReader reader) throws java.io.IOException {
			// A JSON null literal yields a null Trades without allocating one. Otherwise the
			// reader must be on '{', which bind checks.
			if (reader.wasNull()) return null;
			return bind(reader, new Trades());
		}

		/**
		 * The quoted_ arrays are complete key prefixes for the full writer, and every one except
		 * the first starts with a comma. The name_ arrays are bare names, used by the minimal
		 * writer between separate quote bytes and by wasLastName for exact matching.
		 */
		private static final byte[] quoted_uuid = "\"uuid\":".getBytes(utf8);
    private static final byte[] name_uuid = "uuid".getBytes(utf8);
		private static final byte[] quoted_type = ",\"type\":".getBytes(utf8);
    private static final byte[] name_type = "type".getBytes(utf8);
		private static final byte[] quoted_timeCoinApi = ",\"time_coinapi\":".getBytes(utf8);
    private static final byte[] name_timeCoinApi = "time_coinapi".getBytes(utf8);
		private static final byte[] quoted_price = ",\"price\":".getBytes(utf8);
    private static final byte[] name_price = "price".getBytes(utf8);
		private static final byte[] quoted_timeExchange = ",\"time_exchange\":".getBytes(utf8);
    private static final byte[] name_timeExchange = "time_exchange".getBytes(utf8);
		private static final byte[] quoted_takerSide = ",\"taker_side\":".getBytes(utf8);
    private static final byte[] name_takerSide = "taker_side".getBytes(utf8);
		private static final byte[] quoted_size = ",\"size\":".getBytes(utf8);
    private static final byte[] name_size = "size".getBytes(utf8);
		private static final byte[] quoted_sequence = ",\"sequence\":".getBytes(utf8);
    private static final byte[] name_sequence = "sequence".getBytes(utf8);
		private static final byte[] quoted_symbolId = ",\"symbol_id\":".getBytes(utf8);
    private static final byte[] name_symbolId = "symbol_id".getBytes(utf8);

		@Override
		public final void write(final JsonWriter writer, final Trades instance) {
			// A null Trades becomes the literal null, not an empty object.
			if (instance == null) {
				writer.writeNull();
			} else {
				writer.writeByte(JsonWriter.OBJECT_START);
				if (alwaysSerialize) {
					writeContentFull(writer, instance);
					writer.writeByte(JsonWriter.OBJECT_END);
				} else {
					// Each field the minimal path emits is followed by a comma, so a true result
					// means the buffer ends in a stray comma. Example: with only price 1.5 set,
					// the buffer holds {"price":1.5, and overwriting that last byte yields
					// {"price":1.5}.
					if (writeContentMinimal(writer, instance)) {
						// replace the trailing comma with the closing brace
						writer.getByteBuffer()[writer.size() - 1] = JsonWriter.OBJECT_END;
					} else {
						// Nothing was non-null, so no comma was written and the result is {}.
						writer.writeByte(JsonWriter.OBJECT_END);
					}
				}
			}
		}
		@Override
		public void writeContentFull(final JsonWriter writer, final Trades instance) {
			// Only this first key lacks a leading comma. Moving another block above it would
			// produce a comma right after '{'.
			writer.writeAscii(quoted_uuid);
			if (instance.getUuid() == null) {
				writer.writeNull();
			} else {
				StringConverter.serialize(instance.getUuid(), writer);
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

			writer.writeAscii(quoted_price);
			if (instance.getPrice() == null) {
				writer.writeNull();
			} else {
				// The price is converted with doubleValue, so whatever Number the getter returns
				// is written as a double.
				NumberConverter.serialize(instance.getPrice().doubleValue(), writer);
			}

			writer.writeAscii(quoted_timeExchange);
			if (instance.getTimeExchange() == null) {
				writer.writeNull();
			} else {
				JavaTimeConverter.serialize(instance.getTimeExchange(), writer);
			}

			writer.writeAscii(quoted_takerSide);
			if (instance.getTakerSide() == null) {
				writer.writeNull();
			} else {
				StringConverter.serialize(instance.getTakerSide(), writer);
			}

			writer.writeAscii(quoted_size);
			if (instance.getSize() == null) {
				writer.writeNull();
			} else {
				NumberConverter.serialize(instance.getSize().doubleValue(), writer);
			}

			writer.writeAscii(quoted_sequence);
			if (instance.getSequence() == null) {
				writer.writeNull();
			} else {
				// The sequence is written through intValue.
				NumberConverter.serialize(instance.getSequence().intValue(), writer);
			}

			writer.writeAscii(quoted_symbolId);
			if (instance.getSymbolId() == null) {
				writer.writeNull();
			} else {
				StringConverter.serialize(instance.getSymbolId(), writer);
			}
		}
		@Override
		public boolean writeContentMinimal(final JsonWriter writer, final Trades instance) {
			boolean hasWritten = false;

			if (instance.getUuid() != null) {
				writer.writeByte(JsonWriter.QUOTE);
				writer.writeAscii(name_uuid);
				writer.writeByte(JsonWriter.QUOTE);
				writer.writeByte(JsonWriter.SEMI);
				StringConverter.serialize(instance.getUuid(), writer);
				writer.writeByte(JsonWriter.COMMA);
				hasWritten = true;
			}

			if (instance.getType() != null) {
				writer.writeByte(JsonWriter.QUOTE);
				writer.writeAscii(name_type);
				writer.writeByte(JsonWriter.QUOTE);
				writer.writeByte(JsonWriter.SEMI);
				StringConverter.serialize(instance.getType(), writer);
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

			if (instance.getPrice() != null) {
				writer.writeByte(JsonWriter.QUOTE);
				writer.writeAscii(name_price);
				writer.writeByte(JsonWriter.QUOTE);
				writer.writeByte(JsonWriter.SEMI);
				NumberConverter.serialize(instance.getPrice().doubleValue(), writer);
				writer.writeByte(JsonWriter.COMMA);
				hasWritten = true;
			}

			if (instance.getTimeExchange() != null) {
				writer.writeByte(JsonWriter.QUOTE);
				writer.writeAscii(name_timeExchange);
				writer.writeByte(JsonWriter.QUOTE);
				writer.writeByte(JsonWriter.SEMI);
				JavaTimeConverter.serialize(instance.getTimeExchange(), writer);
				writer.writeByte(JsonWriter.COMMA);
				hasWritten = true;
			}

			if (instance.getTakerSide() != null) {
				writer.writeByte(JsonWriter.QUOTE);
				writer.writeAscii(name_takerSide);
				writer.writeByte(JsonWriter.QUOTE);
				writer.writeByte(JsonWriter.SEMI);
				StringConverter.serialize(instance.getTakerSide(), writer);
				writer.writeByte(JsonWriter.COMMA);
				hasWritten = true;
			}

			if (instance.getSize() != null) {
				writer.writeByte(JsonWriter.QUOTE);
				writer.writeAscii(name_size);
				writer.writeByte(JsonWriter.QUOTE);
				writer.writeByte(JsonWriter.SEMI);
				NumberConverter.serialize(instance.getSize().doubleValue(), writer);
				writer.writeByte(JsonWriter.COMMA);
				hasWritten = true;
			}

			if (instance.getSequence() != null) {
				writer.writeByte(JsonWriter.QUOTE);
				writer.writeAscii(name_sequence);
				writer.writeByte(JsonWriter.QUOTE);
				writer.writeByte(JsonWriter.SEMI);
				NumberConverter.serialize(instance.getSequence().intValue(), writer);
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
		@SuppressWarnings("unchecked")
		@Override
		public Trades bind(final JsonReader reader, final Trades instance) throws java.io.IOException {
			if (reader.last() != '{') throw reader.newParseError("Expecting '{' for object start");
			reader.getNextToken();
			bindContent(reader, instance);
			return instance;
		}
		@SuppressWarnings("unchecked")
		@Override
		public Trades readContent(final JsonReader reader) throws java.io.IOException {
			Trades instance = new Trades();
			bindContent(reader, instance);
			return instance;
		}
		@SuppressWarnings("unchecked")
		public void bindContent(final JsonReader reader, final Trades instance) throws java.io.IOException {
			byte nextToken;
			// An empty object leaves every property at whatever the instance already held.
			if (reader.last() == '}') return;
			int nameHash = reader.fillNameWeakHash();
			// The integer test is a cheap first filter on the weak hash. wasLastName then confirms
			// the exact bytes, so a hash collision with another name still falls to bindSlow
			// rather than setting the wrong field.
			if (nameHash == 439 && reader.wasLastName(name_uuid)) {
				reader.getNextToken();
				instance.setUuid(StringConverter.READER.read(reader));
				nextToken = reader.getNextToken();
				if (nextToken == '}') return;
				// Any token after a value other than ',' or '}' is malformed JSON.
				if (nextToken != ',') throw reader.newParseError("Expecting ',' for other mandatory properties");
				reader.getNextToken();
				nameHash = reader.fillNameWeakHash();
				if (nameHash == 450 && reader.wasLastName(name_type)) {
					reader.getNextToken();
					instance.setType(StringConverter.READER.read(reader));
					nextToken = reader.getNextToken();
					if (nextToken == '}') return;
					if (nextToken != ',') throw reader.newParseError("Expecting ',' for other mandatory properties");
					reader.getNextToken();
					nameHash = reader.fillNameWeakHash();
					if (nameHash == 1265 && reader.wasLastName(name_timeCoinApi)) {
						reader.getNextToken();
						// Timestamps check for a JSON null before parsing, so null clears the
						// field instead of reaching the date-time parser.
						if (reader.wasNull()) {
							instance.setTimeCoinApi(null);
						} else {
							instance.setTimeCoinApi(JavaTimeConverter.deserializeDateTime(reader));
						}
						nextToken = reader.getNextToken();
						if (nextToken == '}') return;
						if (nextToken != ',') throw reader.newParseError("Expecting ',' for other mandatory properties");
						reader.getNextToken();
						nameHash = reader.fillNameWeakHash();
						if (nameHash == 531 && reader.wasLastName(name_price)) {
							reader.getNextToken();
							instance.setPrice(NumberConverter.NULLABLE_DOUBLE_READER.read(reader));
							nextToken = reader.getNextToken();
							if (nextToken == '}') return;
							if (nextToken != ',') throw reader.newParseError("Expecting ',' for other mandatory properties");
							reader.getNextToken();
							nameHash = reader.fillNameWeakHash();
							if (nameHash == 1361 && reader.wasLastName(name_timeExchange)) {
								reader.getNextToken();
								if (reader.wasNull()) {
									instance.setTimeExchange(null);
								} else {
									instance.setTimeExchange(JavaTimeConverter.deserializeDateTime(reader));
								}
								nextToken = reader.getNextToken();
								if (nextToken == '}') return;
								if (nextToken != ',') throw reader.newParseError("Expecting ',' for other mandatory properties");
								reader.getNextToken();
								nameHash = reader.fillNameWeakHash();
								if (nameHash == 1051 && reader.wasLastName(name_takerSide)) {
									reader.getNextToken();
									instance.setTakerSide(StringConverter.READER.read(reader));
									nextToken = reader.getNextToken();
									if (nextToken == '}') return;
									if (nextToken != ',') throw reader.newParseError("Expecting ',' for other mandatory properties");
									reader.getNextToken();
									nameHash = reader.fillNameWeakHash();
									if (nameHash == 443 && reader.wasLastName(name_size)) {
										reader.getNextToken();
										instance.setSize(NumberConverter.NULLABLE_DOUBLE_READER.read(reader));
										nextToken = reader.getNextToken();
										if (nextToken == '}') return;
										if (nextToken != ',') throw reader.newParseError("Expecting ',' for other mandatory properties");
										reader.getNextToken();
										nameHash = reader.fillNameWeakHash();
										if (nameHash == 857 && reader.wasLastName(name_sequence)) {
											reader.getNextToken();
											instance.setSequence(NumberConverter.NULLABLE_INT_READER.read(reader));
											nextToken = reader.getNextToken();
											if (nextToken == '}') return;
											if (nextToken != ',') throw reader.newParseError("Expecting ',' for other mandatory properties");
											reader.getNextToken();
											nameHash = reader.fillNameWeakHash();
											if (nameHash == 962 && reader.wasLastName(name_symbolId)) {
												reader.getNextToken();
												instance.setSymbolId(StringConverter.READER.read(reader));
												nextToken = reader.getNextToken();
												if (nextToken == '}') return;
												// All nine properties arrived in order, but more
												// keys follow. These can be unknown or repeated
												// names, and bindSlow handles them.
												if (nextToken == ',') {
													reader.getNextToken();
													// fillNameWeakHash reads the next name and records
													// its hash, which bindSlow retrieves through
													// getLastHash.
													reader.fillNameWeakHash();
													bindSlow(reader, instance, 9);
												}
												// After bindSlow returns, or if the token after the
												// last value was neither ',' nor '}', only '}' is
												// accepted here.
												if (reader.last() != '}') throw reader.newParseError("Expecting '}' for object end");
												return;
											}
											// The name at this position was not the one expected
											// next, so the general path takes over. The name has
											// already been read and hashed, so bindSlow starts
											// from it.
											bindSlow(reader, instance, 8);
											return;
										}
										bindSlow(reader, instance, 7);
										return;
									}
									bindSlow(reader, instance, 6);
									return;
								}
								bindSlow(reader, instance, 5);
								return;
							}
							bindSlow(reader, instance, 4);
							return;
						}
						bindSlow(reader, instance, 3);
						return;
					}
					bindSlow(reader, instance, 2);
					return;
				}
				bindSlow(reader, instance, 1);
				return;
			}
			bindSlow(reader, instance, 0);
		}

		/**
		 * Handles the property whose name is already loaded in the reader, then loops over any
		 * remaining comma-separated properties until '}'. Order does not matter here. A repeated
		 * key calls its setter again, so the last occurrence wins.
		 */
		private void bindSlow(final JsonReader reader, final Trades instance, int index) throws java.io.IOException {
			// getLastHash returns the hash recorded by the preceding fillNameWeakHash, so this
			// first property is dispatched without reading its name again.
			switch (reader.getLastHash()) {
				case 663376946:
					reader.getNextToken();
					instance.setUuid(StringConverter.READER.read(reader));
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
				case 189023530:
					reader.getNextToken();
					instance.setPrice(NumberConverter.NULLABLE_DOUBLE_READER.read(reader));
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
				case -577489022:
					reader.getNextToken();
					instance.setTakerSide(StringConverter.READER.read(reader));
					reader.getNextToken();
					break;
				case 597743964:
					reader.getNextToken();
					instance.setSize(NumberConverter.NULLABLE_DOUBLE_READER.read(reader));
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
				// Unrecognised names have their values skipped, so extra keys in the input are
				// ignored rather than rejected.
				default:
					reader.getNextToken();
					reader.skip();
			}
			// Each case reads the value and then one more token, leaving the reader on ',' or '}'.
			// That token decides whether the loop continues.
			while (reader.last() == ',') {
				reader.getNextToken();
				// fillName reads the next property name and returns its hash for the switch. The
				// cases mirror the first switch exactly.
				switch (reader.fillName()) {
					case 663376946:
						reader.getNextToken();
						instance.setUuid(StringConverter.READER.read(reader));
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
					case 189023530:
						reader.getNextToken();
						instance.setPrice(NumberConverter.NULLABLE_DOUBLE_READER.read(reader));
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
					case -577489022:
						reader.getNextToken();
						instance.setTakerSide(StringConverter.READER.read(reader));
						reader.getNextToken();
						break;
					case 597743964:
						reader.getNextToken();
						instance.setSize(NumberConverter.NULLABLE_DOUBLE_READER.read(reader));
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
				}
			}
			// Anything other than '}' after the last value, for example a missing closing brace,
			// fails here with a parse error.
			if (reader.last() != '}') throw reader.newParseError("Expecting '}' for object end");
		}
	}
}
