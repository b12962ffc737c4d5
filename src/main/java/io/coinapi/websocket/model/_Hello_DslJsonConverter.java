/*
 * Converts Hello objects to and from JSON for DSL-JSON. configure registers a single
 * ObjectFormatConverter as binder, reader and writer for Hello. Writing takes one of two paths,
 * chosen by the DslJson omitDefaults setting: writeContentFull emits all nine properties in a
 * fixed order, with null for unset ones, while writeContentMinimal emits only the non-null ones.
 * Reading goes read, then bind, then bindContent, which expects properties in that same fixed
 * order and hands off to bindSlow, a name-hash dispatch loop, at the first name that is out of
 * order or unknown. The converter's fields are all final and set once in its constructor, so it
 * keeps no per-call state.
 */
package io.coinapi.websocket.model;

import com.dslplatform.json.Configuration;
import com.dslplatform.json.DslJson;
import com.dslplatform.json.JsonReader;
import com.dslplatform.json.JsonWriter;
import com.dslplatform.json.StringConverter;
import com.dslplatform.json.runtime.FormatConverter;

import java.io.IOException;
import java.nio.charset.Charset;

@SuppressWarnings({"unchecked", "rawtypes"})
public class _Hello_DslJsonConverter implements Configuration {
	// Every property-name byte array below is encoded with this charset. The names are plain
	// ASCII, so writeAscii can copy their bytes straight into the output.
	private static final Charset utf8 = Charset.forName("UTF-8");
	// Registers the same converter three times, so DslJson uses it when serializing a Hello, when
	// creating a new Hello from JSON, and when filling an existing Hello instance.
	public void configure(final DslJson __dsljson) {
		final ObjectFormatConverter objectConverter = new ObjectFormatConverter(__dsljson);
		__dsljson.registerBinder(Hello.class, objectConverter);
		__dsljson.registerReader(Hello.class, objectConverter);
		__dsljson.registerWriter(Hello.class, objectConverter);
	}
	// Holds one element reader, one element writer and one empty array per String[] property. The
	// Integer, Boolean and apikey String properties instead call the shared static converters
	// inline.
	public static final class ObjectFormatConverter implements FormatConverter<Hello>, JsonReader.BindObject<Hello> {
		/**
		 * True when DslJson is not set to omit defaults. It selects the full write path, which
		 * writes every property, including nulls.
		 */
		private final boolean alwaysSerialize;
		private final DslJson __dsljson;
		/**
		 * All five array properties use the stock string element reader and writer. They are kept
		 * as separate fields so each property's handling can be changed on its own.
		 */
		private final JsonReader.ReadObject<String> reader_subscribeFilterAssetId;
		private final JsonWriter.WriteObject<String> writer_subscribeFilterAssetId;
		/**
		 * A zero-length String[] passed to readArray together with the element reader, so that the
		 * array it returns can be cast to String[].
		 */
		private final String[] emptyArray_subscribeFilterAssetId;
		private final JsonReader.ReadObject<String> reader_subscribeDataType;
		private final JsonWriter.WriteObject<String> writer_subscribeDataType;
		private final String[] emptyArray_subscribeDataType;
		private final JsonReader.ReadObject<String> reader_subscribeFilterPeriodId;
		private final JsonWriter.WriteObject<String> writer_subscribeFilterPeriodId;
		private final String[] emptyArray_subscribeFilterPeriodId;
		private final JsonReader.ReadObject<String> reader_subscribeFilterSymbolId;
		private final JsonWriter.WriteObject<String> writer_subscribeFilterSymbolId;
		private final String[] emptyArray_subscribeFilterSymbolId;
		private final JsonReader.ReadObject<String> reader_subscribeFilterExchangeId;
		private final JsonWriter.WriteObject<String> writer_subscribeFilterExchangeId;
		private final String[] emptyArray_subscribeFilterExchangeId;
		/**
		 * Package-private; in this code only configure creates an instance, capturing the
		 * omitDefaults choice once.
		 */
		ObjectFormatConverter(final DslJson __dsljson) {
			this.alwaysSerialize = !__dsljson.omitDefaults;
			this.__dsljson = __dsljson;
			this.reader_subscribeFilterAssetId = StringConverter.READER;
			this.writer_subscribeFilterAssetId = StringConverter.WRITER;
			this.emptyArray_subscribeFilterAssetId = new String[0];
			this.reader_subscribeDataType = StringConverter.READER;
			this.writer_subscribeDataType = StringConverter.WRITER;
			this.emptyArray_subscribeDataType = new String[0];
			this.reader_subscribeFilterPeriodId = StringConverter.READER;
			this.writer_subscribeFilterPeriodId = StringConverter.WRITER;
			this.emptyArray_subscribeFilterPeriodId = new String[0];
			this.reader_subscribeFilterSymbolId = StringConverter.READER;
			this.writer_subscribeFilterSymbolId = StringConverter.WRITER;
			this.emptyArray_subscribeFilterSymbolId = new String[0];
			this.reader_subscribeFilterExchangeId = StringConverter.READER;
			this.writer_subscribeFilterExchangeId = StringConverter.WRITER;
			this.emptyArray_subscribeFilterExchangeId = new String[0];
		}
		@Override
		public Hello read(final JsonReader reader) throws IOException {
			// A JSON null token yields a null Hello instead of an empty object. Any other token
			// goes to bind, which requires '{'.
			if (reader.wasNull()) return null;
			return bind(reader, new Hello());
		}
		/**
		 * The full writer always emits properties in this order, and the exchange id always comes
		 * first. So its quoted form has no leading comma, and every later quoted form starts with
		 * one. The output is valid JSON without tracking whether anything came before.
		 */
		private final static byte[] quoted_subscribeFilterExchangeId = "\"subscribe_filter_exchange_id\":".getBytes(utf8);
		/**
		 * The bare name bytes serve two purposes: writeContentMinimal writes them, and wasLastName
		 * in bindContent compares them, byte for byte, against the name just read.
		 */
		private final static byte[] name_subscribeFilterExchangeId = "subscribe_filter_exchange_id".getBytes(utf8);
		private final static byte[] quoted_subscribeFilterSymbolId = ",\"subscribe_filter_symbol_id\":".getBytes(utf8);
		private final static byte[] name_subscribeFilterSymbolId = "subscribe_filter_symbol_id".getBytes(utf8);
		private final static byte[] quoted_subscribeUpdateLimitMsQuote = ",\"subscribe_update_limit_ms_quote\":".getBytes(utf8);
		private final static byte[] name_subscribeUpdateLimitMsQuote = "subscribe_update_limit_ms_quote".getBytes(utf8);
		private final static byte[] quoted_subscribeFilterPeriodId = ",\"subscribe_filter_period_id\":".getBytes(utf8);
		private final static byte[] name_subscribeFilterPeriodId = "subscribe_filter_period_id".getBytes(utf8);
		private final static byte[] quoted_subscribeDataType = ",\"subscribe_data_type\":".getBytes(utf8);
		private final static byte[] name_subscribeDataType = "subscribe_data_type".getBytes(utf8);
		private final static byte[] quoted_heartbeat = ",\"heartbeat\":".getBytes(utf8);
		private final static byte[] name_heartbeat = "heartbeat".getBytes(utf8);
		private final static byte[] quoted_subscribeUpdateLimitMsBookSnapshot = ",\"subscribe_update_limit_ms_book_snapshot\":".getBytes(utf8);
		private final static byte[] name_subscribeUpdateLimitMsBookSnapshot = "subscribe_update_limit_ms_book_snapshot".getBytes(utf8);
		private final static byte[] quoted_apikey = ",\"apikey\":".getBytes(utf8);
		private final static byte[] name_apikey = "apikey".getBytes(utf8);
		private final static byte[] quoted_subscribeFilterAssetId = ",\"subscribe_filter_asset_id\":".getBytes(utf8);
		private final static byte[] name_subscribeFilterAssetId = "subscribe_filter_asset_id".getBytes(utf8);
		@Override
		public final void write(final JsonWriter writer, final Hello instance) {
			// A null Hello is written as the JSON literal null, not as an empty object.
			if (instance == null) {
				writer.writeNull();
			} else {
				writer.writeByte((byte) '{');
				// Full mode closes the object normally, because writeContentFull never leaves a
				// trailing comma.
				if (alwaysSerialize) {
					writeContentFull(writer, instance);
					writer.writeByte((byte) '}');
				} else if (writeContentMinimal(writer, instance)) {
					// writeContentMinimal ends each property with a comma, so the last byte
					// written is always ','. It is overwritten in place with '}'. Example: a Hello
					// with only heartbeat true and apikey "k" produces
					// {"heartbeat":true,"apikey":"k", and this line turns it into
					// {"heartbeat":true,"apikey":"k"}.
					writer.getByteBuffer()[writer.size() - 1] = (byte) '}';
				} else {
					// Reached when no property was non-null. The opening brace is the last byte,
					// so '}' is appended to give {}.
					writer.writeByte((byte) '}');
				}
			}
		}
		/**
		 * Writes all nine name/value pairs in fixed order, with a null value for each unset
		 * property. Example: a fresh Hello with nothing set gives
		 * {"subscribe_filter_exchange_id":null, ... ,"subscribe_filter_asset_id":null}.
		 * bindContent's fast path relies on this order.
		 */
		public void writeContentFull(final JsonWriter writer, final Hello instance) {
			writer.writeAscii(quoted_subscribeFilterExchangeId);
			if (instance.getSubscribeFilterExchangeId() == null) {
				writer.writeNull();
			} else {
				// Serializes the String[] as a JSON array, writing each element with the per-field
				// string writer.
				writer.serialize(instance.getSubscribeFilterExchangeId(), writer_subscribeFilterExchangeId);
			}
			writer.writeAscii(quoted_subscribeFilterSymbolId);
			if (instance.getSubscribeFilterSymbolId() == null) {
				writer.writeNull();
			} else {
				writer.serialize(instance.getSubscribeFilterSymbolId(), writer_subscribeFilterSymbolId);
			}
			writer.writeAscii(quoted_subscribeUpdateLimitMsQuote);
			if (instance.getSubscribeUpdateLimitMsQuote() == null) {
				writer.writeNull();
			} else {
				// The Integer is unboxed with intValue and written as a plain JSON integer.
				com.dslplatform.json.NumberConverter.serialize(instance.getSubscribeUpdateLimitMsQuote().intValue(), writer);
			}
			writer.writeAscii(quoted_subscribeFilterPeriodId);
			if (instance.getSubscribeFilterPeriodId() == null) {
				writer.writeNull();
			} else {
				writer.serialize(instance.getSubscribeFilterPeriodId(), writer_subscribeFilterPeriodId);
			}
			writer.writeAscii(quoted_subscribeDataType);
			if (instance.getSubscribeDataType() == null) {
				writer.writeNull();
			} else {
				writer.serialize(instance.getSubscribeDataType(), writer_subscribeDataType);
			}
			writer.writeAscii(quoted_heartbeat);
			if (instance.getHeartbeat() == null) {
				writer.writeNull();
			} else {
				// The Boolean is auto-unboxed here, which is possible only because the null case
				// was handled just above.
				com.dslplatform.json.BoolConverter.serialize(instance.getHeartbeat(), writer);
			}
			writer.writeAscii(quoted_subscribeUpdateLimitMsBookSnapshot);
			if (instance.getSubscribeUpdateLimitMsBookSnapshot() == null) {
				writer.writeNull();
			} else {
				com.dslplatform.json.NumberConverter.serialize(instance.getSubscribeUpdateLimitMsBookSnapshot().intValue(), writer);
			}
			writer.writeAscii(quoted_apikey);
			if (instance.getApikey() == null) {
				writer.writeNull();
			} else {
				// apikey is a single string, not an array, so it is written directly with
				// StringConverter instead of through writer.serialize.
				StringConverter.serialize(instance.getApikey(), writer);
			}
			writer.writeAscii(quoted_subscribeFilterAssetId);
			if (instance.getSubscribeFilterAssetId() == null) {
				writer.writeNull();
			} else {
				writer.serialize(instance.getSubscribeFilterAssetId(), writer_subscribeFilterAssetId);
			}
		}
		/**
		 * Writes a property only when its getter returns non-null, always in the same order as the
		 * full writer. Each pair is written as quote, name, quote, colon, then the value, followed
		 * by a comma. The return value tells write whether a trailing comma exists and must be
		 * replaced by '}'.
		 */
		public boolean writeContentMinimal(final JsonWriter writer, final Hello instance) {
			boolean hasWritten = false;
			if (instance.getSubscribeFilterExchangeId() != null) {
				writer.writeByte((byte) '"');
				writer.writeAscii(name_subscribeFilterExchangeId);
				writer.writeByte((byte) '"');
				writer.writeByte((byte) ':');
				writer.serialize(instance.getSubscribeFilterExchangeId(), writer_subscribeFilterExchangeId);
				writer.writeByte((byte) ','); hasWritten = true;
			}
			if (instance.getSubscribeFilterSymbolId() != null) {
				writer.writeByte((byte) '"');
				writer.writeAscii(name_subscribeFilterSymbolId);
				writer.writeByte((byte) '"');
				writer.writeByte((byte) ':');
				writer.serialize(instance.getSubscribeFilterSymbolId(), writer_subscribeFilterSymbolId);
				writer.writeByte((byte) ','); hasWritten = true;
			}
			if (instance.getSubscribeUpdateLimitMsQuote() != null) {
				writer.writeByte((byte) '"');
				writer.writeAscii(name_subscribeUpdateLimitMsQuote);
				writer.writeByte((byte) '"');
				writer.writeByte((byte) ':');
				com.dslplatform.json.NumberConverter.serialize(instance.getSubscribeUpdateLimitMsQuote().intValue(), writer);
				writer.writeByte((byte) ','); hasWritten = true;
			}
			if (instance.getSubscribeFilterPeriodId() != null) {
				writer.writeByte((byte) '"');
				writer.writeAscii(name_subscribeFilterPeriodId);
				writer.writeByte((byte) '"');
				writer.writeByte((byte) ':');
				writer.serialize(instance.getSubscribeFilterPeriodId(), writer_subscribeFilterPeriodId);
				writer.writeByte((byte) ','); hasWritten = true;
			}
			if (instance.getSubscribeDataType() != null) {
				writer.writeByte((byte) '"');
				writer.writeAscii(name_subscribeDataType);
				writer.writeByte((byte) '"');
				writer.writeByte((byte) ':');
				writer.serialize(instance.getSubscribeDataType(), writer_subscribeDataType);
				writer.writeByte((byte) ','); hasWritten = true;
			}
			if (instance.getHeartbeat() != null) {
				writer.writeByte((byte) '"');
				writer.writeAscii(name_heartbeat);
				writer.writeByte((byte) '"');
				writer.writeByte((byte) ':');
				com.dslplatform.json.BoolConverter.serialize(instance.getHeartbeat(), writer);
				writer.writeByte((byte) ','); hasWritten = true;
			}
			if (instance.getSubscribeUpdateLimitMsBookSnapshot() != null) {
				writer.writeByte((byte) '"');
				writer.writeAscii(name_subscribeUpdateLimitMsBookSnapshot);
				writer.writeByte((byte) '"');
				writer.writeByte((byte) ':');
				com.dslplatform.json.NumberConverter.serialize(instance.getSubscribeUpdateLimitMsBookSnapshot().intValue(), writer);
				writer.writeByte((byte) ','); hasWritten = true;
			}
			if (instance.getApikey() != null) {
				writer.writeByte((byte) '"');
				writer.writeAscii(name_apikey);
				writer.writeByte((byte) '"');
				writer.writeByte((byte) ':');
				StringConverter.serialize(instance.getApikey(), writer);
				writer.writeByte((byte) ','); hasWritten = true;
			}
			if (instance.getSubscribeFilterAssetId() != null) {
				writer.writeByte((byte) '"');
				writer.writeAscii(name_subscribeFilterAssetId);
				writer.writeByte((byte) '"');
				writer.writeByte((byte) ':');
				writer.serialize(instance.getSubscribeFilterAssetId(), writer_subscribeFilterAssetId);
				writer.writeByte((byte) ','); hasWritten = true;
			}
			return hasWritten;
		}
		@Override
		public Hello bind(final JsonReader reader, final Hello instance) throws IOException {
			// The caller must already have advanced the reader onto the opening brace. Anything
			// else there is a parse error before any property is read.
			if (reader.last() != '{') throw reader.newParseError("Expecting '{' for object start");
			// Moves past '{' onto the first property name, or onto '}' for an empty object, which
			// is where bindContent expects to start.
			reader.getNextToken();
			bindContent(reader, instance);
			return instance;
		}
		@Override
		public Hello readContent(final JsonReader reader) throws IOException {
			final Hello instance = new Hello();
			bindContent(reader, instance);
			return instance;
		}
		public void bindContent(final JsonReader reader, final Hello instance) throws IOException {
			// An empty object {} returns at once and leaves the instance as it was constructed.
			if (reader.last() == '}') return;
			// fillNameWeakHash reads the next property name and computes a cheap hash. The switch
			// guesses from that hash which property the name is, and wasLastName then confirms the
			// exact bytes, because different names can share a weak hash.
			switch (reader.fillNameWeakHash()) {
				case 2933: {
					// This fast path matches only when properties arrive in exactly the order
					// writeContentFull writes them. Each level of nesting below handles the next
					// expected property.
					if (reader.wasLastName(name_subscribeFilterExchangeId)) {
						reader.getNextToken();
						// Moves onto the value, then reads it as a JSON array of strings into the
						// exchange id property.
						instance.setSubscribeFilterExchangeId((String[])reader.readArray(reader_subscribeFilterExchangeId, emptyArray_subscribeFilterExchangeId));
						// After each value, '}' ends the object early. Properties not yet reached
						// keep whatever the instance already held.
						if (reader.getNextToken() == '}') return;
						// Anything other than ',' or '}' after a value is malformed JSON and is
						// rejected here.
						if (reader.last() != ',') throw reader.newParseError("Expecting ',' for other mandatory properties");
						// Moves onto the next name so that the nested fillNameWeakHash can read
						// it.
						reader.getNextToken();
						switch (reader.fillNameWeakHash()) {
							case 2760: {
								if (reader.wasLastName(name_subscribeFilterSymbolId)) {
									reader.getNextToken();
									instance.setSubscribeFilterSymbolId((String[])reader.readArray(reader_subscribeFilterSymbolId, emptyArray_subscribeFilterSymbolId));
									if (reader.getNextToken() == '}') return;
									if (reader.last() != ',') throw reader.newParseError("Expecting ',' for other mandatory properties");
									reader.getNextToken();
									switch (reader.fillNameWeakHash()) {
										case 3310: {
											if (reader.wasLastName(name_subscribeUpdateLimitMsQuote)) {
												reader.getNextToken();
												// NULLABLE_INT_READER returns null for a JSON null,
												// so the Integer property can be set back to null.
												instance.setSubscribeUpdateLimitMsQuote(com.dslplatform.json.NumberConverter.NULLABLE_INT_READER.read(reader));
												if (reader.getNextToken() == '}') return;
												if (reader.last() != ',') throw reader.newParseError("Expecting ',' for other mandatory properties");
												reader.getNextToken();
												switch (reader.fillNameWeakHash()) {
													case 2741: {
														if (reader.wasLastName(name_subscribeFilterPeriodId)) {
															reader.getNextToken();
															instance.setSubscribeFilterPeriodId((String[])reader.readArray(reader_subscribeFilterPeriodId, emptyArray_subscribeFilterPeriodId));
															if (reader.getNextToken() == '}') return;
															if (reader.last() != ',') throw reader.newParseError("Expecting ',' for other mandatory properties");
															reader.getNextToken();
															switch (reader.fillNameWeakHash()) {
																case 2012: {
																	if (reader.wasLastName(name_subscribeDataType)) {
																		reader.getNextToken();
																		instance.setSubscribeDataType((String[])reader.readArray(reader_subscribeDataType, emptyArray_subscribeDataType));
																		if (reader.getNextToken() == '}') return;
																		if (reader.last() != ',') throw reader.newParseError("Expecting ',' for other mandatory properties");
																		reader.getNextToken();
																		switch (reader.fillNameWeakHash()) {
																			case 944: {
																				if (reader.wasLastName(name_heartbeat)) {
																					reader.getNextToken();
																					// NULLABLE_READER returns a Boolean, so a JSON null
																					// sets heartbeat to null rather than failing.
																					instance.setHeartbeat(com.dslplatform.json.BoolConverter.NULLABLE_READER.read(reader));
																					if (reader.getNextToken() == '}') return;
																					if (reader.last() != ',') throw reader.newParseError("Expecting ',' for other mandatory properties");
																					reader.getNextToken();
																					switch (reader.fillNameWeakHash()) {
																						case 4154: {
																							if (reader.wasLastName(name_subscribeUpdateLimitMsBookSnapshot)) {
																								reader.getNextToken();
																								instance.setSubscribeUpdateLimitMsBookSnapshot(com.dslplatform.json.NumberConverter.NULLABLE_INT_READER.read(reader));
																								if (reader.getNextToken() == '}') return;
																								if (reader.last() != ',') throw reader.newParseError("Expecting ',' for other mandatory properties");
																								reader.getNextToken();
																								switch (reader.fillNameWeakHash()) {
																									case 643: {
																										if (reader.wasLastName(name_apikey)) {
																											reader.getNextToken();
																											// apikey is read as a single string value, not an
																											// array.
																											instance.setApikey(StringConverter.READER.read(reader));
																											if (reader.getNextToken() == '}') return;
																											if (reader.last() != ',') throw reader.newParseError("Expecting ',' for other mandatory properties");
																											reader.getNextToken();
																											switch (reader.fillNameWeakHash()) {
																												case 2642: {
																													if (reader.wasLastName(name_subscribeFilterAssetId)) {
																														reader.getNextToken();
																														instance.setSubscribeFilterAssetId((String[])reader.readArray(reader_subscribeFilterAssetId, emptyArray_subscribeFilterAssetId));
																														if (reader.getNextToken() == '}') return;
																														// A comma after the last expected property means
																														// more properties follow, either unknown ones or
																														// repeats of earlier ones. The name is loaded first
																														// so that bindSlow can dispatch on getLastHash.
																														if (reader.last() == ',') {
																															reader.getNextToken();
																															reader.fillNameWeakHash();
																															bindSlow(reader, instance, 9);
																														}
																														// Reached when the token after the last value is
																														// neither '}' nor ','. bindSlow performs the same
																														// check itself, so after it returns this check
																														// passes.
																														if (reader.last() != '}') throw reader.newParseError("Expecting '}' for object end");
																														break;
																													}
																													// The weak hash matched but the bytes did not, so
																													// the name only collides with the expected one. The
																													// slow path resolves the name by its full hash
																													// instead.
																													bindSlow(reader, instance, 8);
																													return;
																												}
																												// Example: {"heartbeat":true} arriving first misses
																												// the exchange id case, and bindSlow picks heartbeat
																												// out by its hash.
																												default: {
																													bindSlow(reader, instance, 8);
																													return;
																												}
																											}
																											break;
																										}
																										bindSlow(reader, instance, 7);
																										return;
																									}
																									default: {
																										bindSlow(reader, instance, 7);
																										return;
																									}
																								}
																								break;
																							}
																							bindSlow(reader, instance, 6);
																							return;
																						}
																						default: {
																							bindSlow(reader, instance, 6);
																							return;
																						}
																					}
																					break;
																				}
																				bindSlow(reader, instance, 5);
																				return;
																			}
																			default: {
																				bindSlow(reader, instance, 5);
																				return;
																			}
																		}
																		break;
																	}
																	bindSlow(reader, instance, 4);
																	return;
																}
																default: {
																	bindSlow(reader, instance, 4);
																	return;
																}
															}
															break;
														}
														bindSlow(reader, instance, 3);
														return;
													}
													default: {
														bindSlow(reader, instance, 3);
														return;
													}
												}
												break;
											}
											bindSlow(reader, instance, 2);
											return;
										}
										default: {
											bindSlow(reader, instance, 2);
											return;
										}
									}
									break;
								}
								bindSlow(reader, instance, 1);
								return;
							}
							default: {
								bindSlow(reader, instance, 1);
								return;
							}
						}
						break;
					}
					bindSlow(reader, instance, 0);
					return;
				}
				default: {
					bindSlow(reader, instance, 0);
					return;
				}
			}
		}
		/**
		 * Entered with a property name already read. First it binds that name's value, found
		 * through getLastHash. Then it loops over any remaining comma-separated pairs, reading
		 * each name with fillName and dispatching on the same set of hashes. A name seen twice
		 * calls its setter twice, so the later value wins.
		 */
		private void bindSlow(final JsonReader reader, final Hello instance, final int index) throws IOException {
			switch (reader.getLastHash()) {
				case -154324799: {
					// Each case first advances from the name onto the value, reads it, and then
					// advances to the ',' or '}' that follows, which the loop below tests.
					reader.getNextToken();
					instance.setSubscribeFilterSymbolId((String[])reader.readArray(reader_subscribeFilterSymbolId, emptyArray_subscribeFilterSymbolId));
					reader.getNextToken();
					break;
				}
				case 516814075: {
					reader.getNextToken();
					instance.setSubscribeUpdateLimitMsBookSnapshot(com.dslplatform.json.NumberConverter.NULLABLE_INT_READER.read(reader));
					reader.getNextToken();
					break;
				}
				case -2127024950: {
					reader.getNextToken();
					instance.setSubscribeFilterExchangeId((String[])reader.readArray(reader_subscribeFilterExchangeId, emptyArray_subscribeFilterExchangeId));
					reader.getNextToken();
					break;
				}
				case -866636915: {
					reader.getNextToken();
					instance.setSubscribeUpdateLimitMsQuote(com.dslplatform.json.NumberConverter.NULLABLE_INT_READER.read(reader));
					reader.getNextToken();
					break;
				}
				case -1482800105: {
					reader.getNextToken();
					instance.setHeartbeat(com.dslplatform.json.BoolConverter.NULLABLE_READER.read(reader));
					reader.getNextToken();
					break;
				}
				case -1162759298: {
					reader.getNextToken();
					instance.setApikey(StringConverter.READER.read(reader));
					reader.getNextToken();
					break;
				}
				case 1545866250: {
					reader.getNextToken();
					instance.setSubscribeFilterPeriodId((String[])reader.readArray(reader_subscribeFilterPeriodId, emptyArray_subscribeFilterPeriodId));
					reader.getNextToken();
					break;
				}
				case 1392331: {
					reader.getNextToken();
					instance.setSubscribeFilterAssetId((String[])reader.readArray(reader_subscribeFilterAssetId, emptyArray_subscribeFilterAssetId));
					reader.getNextToken();
					break;
				}
				case -1421021871: {
					reader.getNextToken();
					instance.setSubscribeDataType((String[])reader.readArray(reader_subscribeDataType, emptyArray_subscribeDataType));
					reader.getNextToken();
					break;
				}
				// An unrecognized property name is tolerated: its value is skipped and the reader
				// is left on the following separator. Extra fields therefore do not cause errors.
				default: {
					reader.getNextToken();
					reader.skip();
				}
			}
			// Keeps consuming pairs for as long as a comma follows the previous value. A '}' or
			// any other token ends the loop.
			while (reader.last() == ',') {
				reader.getNextToken();
				// fillName reads the name and returns its full hash. The case values are the same
				// as in the switch above.
				switch (reader.fillName()) {
					case -154324799: {
						reader.getNextToken();
						instance.setSubscribeFilterSymbolId((String[])reader.readArray(reader_subscribeFilterSymbolId, emptyArray_subscribeFilterSymbolId));
						reader.getNextToken();
						break;
					}
					case 516814075: {
						reader.getNextToken();
						instance.setSubscribeUpdateLimitMsBookSnapshot(com.dslplatform.json.NumberConverter.NULLABLE_INT_READER.read(reader));
						reader.getNextToken();
						break;
					}
					case -2127024950: {
						reader.getNextToken();
						instance.setSubscribeFilterExchangeId((String[])reader.readArray(reader_subscribeFilterExchangeId, emptyArray_subscribeFilterExchangeId));
						reader.getNextToken();
						break;
					}
					case -866636915: {
						reader.getNextToken();
						instance.setSubscribeUpdateLimitMsQuote(com.dslplatform.json.NumberConverter.NULLABLE_INT_READER.read(reader));
						reader.getNextToken();
						break;
					}
					case -1482800105: {
						reader.getNextToken();
						instance.setHeartbeat(com.dslplatform.json.BoolConverter.NULLABLE_READER.read(reader));
						reader.getNextToken();
						break;
					}
					case -1162759298: {
						reader.getNextToken();
						instance.setApikey(StringConverter.READER.read(reader));
						reader.getNextToken();
						break;
					}
					case 1545866250: {
						reader.getNextToken();
						instance.setSubscribeFilterPeriodId((String[])reader.readArray(reader_subscribeFilterPeriodId, emptyArray_subscribeFilterPeriodId));
						reader.getNextToken();
						break;
					}
					case 1392331: {
						reader.getNextToken();
						instance.setSubscribeFilterAssetId((String[])reader.readArray(reader_subscribeFilterAssetId, emptyArray_subscribeFilterAssetId));
						reader.getNextToken();
						break;
					}
					case -1421021871: {
						reader.getNextToken();
						instance.setSubscribeDataType((String[])reader.readArray(reader_subscribeDataType, emptyArray_subscribeDataType));
						reader.getNextToken();
						break;
					}
					// Skips the value of an unknown property here as well, so that the loop
					// continues with the next separator.
					default: {
						reader.getNextToken();
						reader.skip();
					}
				}
			}
			// The loop has ended on a token other than ','. Only '}' is a valid end for the
			// object; anything else is reported as a parse error.
			if (reader.last() != '}') throw reader.newParseError("Expecting '}' for object end");
		}
	}
}
