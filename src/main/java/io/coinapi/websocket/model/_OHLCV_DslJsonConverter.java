/*
 * Converts OHLCV objects to and from JSON with the DslJson library, using UTF-8 byte arrays for
 * the fourteen property names that are built once. configure registers one ObjectFormatConverter
 * as binder, reader and writer, so every OHLCV handled by that DslJson goes through it. When
 * writing, the converter either emits every property in a fixed order, with null for missing
 * values, or leaves out null properties. The choice depends on the DslJson omitDefaults setting,
 * read when the converter is built. When reading, a fast path expects properties in that same
 * fixed order; at the first name that does not match, it hands the rest of the object to a
 * hash-based switch that accepts any order and skips unknown names.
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

//DslJson Converter for io.coinapi.websocket.model.OHLCV
@SuppressWarnings({"unchecked","rawtypes"})
public class _OHLCV_DslJsonConverter  implements Configuration {
	// Used only in the static initializer to encode the property names; every name is ASCII, so
	// the encoded bytes match the characters one for one, which lets the writer copy them with
	// writeAscii.
	private static final Charset utf8 = Charset.forName("UTF-8");
	
	
	// The same converter object fills all three roles, so a change to how OHLCV is read or written
	// belongs only in ObjectFormatConverter; each configure call builds a new converter that holds
	// that DslJson's omitDefaults choice.
	public void configure(final DslJson __dsljson) {
		final ObjectFormatConverter objectConverter = new ObjectFormatConverter(__dsljson);
		__dsljson.registerBinder(OHLCV.class, objectConverter);
		__dsljson.registerReader(OHLCV.class, objectConverter);
		__dsljson.registerWriter(OHLCV.class, objectConverter);
	}
	
	
	// Holds only two final fields set at construction, so one instance can serve every read and
	// write for its DslJson; the byte-array name tables are static and shared by every instance.
	public static final class ObjectFormatConverter implements FormatConverter<OHLCV>, JsonReader.BindObject<OHLCV> {
		
		
		/**
		 * True when the DslJson was not set to omit defaults; write then emits all fourteen
		 * properties, nulls included, while false makes it skip each null property.
		 */
		private final boolean alwaysSerialize;
		private final DslJson __dsljson;
		
		/**
		 * @param __dsljson configuration
		 */
		ObjectFormatConverter(final DslJson __dsljson) {
			// omitDefaults is copied once into a final boolean, so changing it on the DslJson
			// afterwards does not affect this converter.
			this.alwaysSerialize = !__dsljson.omitDefaults;
			this.__dsljson = __dsljson;
		}
		
		/**
		 * A JSON null yields a null OHLCV; anything else must start at '{' (checked in bind) and
		 * is bound into a fresh OHLCV, so properties absent from the input keep whatever the OHLCV
		 * constructor sets.
		 */
		public OHLCV read(final JsonReader reader) throws IOException {
			if (reader.wasNull()) return null;
			return bind(reader, new OHLCV());
		}
		/**
		 * Each property has two encodings: the quoted_ form is the whole prefix for
		 * writeContentFull (separator, quoted name and colon), and the name_ form is the bare name
		 * used by writeContentMinimal and by the reader's exact name comparison.
		 */
		private final static byte[] quoted_timePeriodStart;		
		private final static byte[] name_timePeriodStart;
		
		private final static byte[] quoted_timeOpen;		
		private final static byte[] name_timeOpen;
		
		private final static byte[] quoted_priceOpen;		
		private final static byte[] name_priceOpen;
		
		private final static byte[] quoted_volumeTraded;		
		private final static byte[] name_volumeTraded;
		
		private final static byte[] quoted_priceClose;		
		private final static byte[] name_priceClose;
		
		private final static byte[] quoted_priceLow;		
		private final static byte[] name_priceLow;
		
		private final static byte[] quoted_sequence;		
		private final static byte[] name_sequence;
		
		private final static byte[] quoted_tradesCount;		
		private final static byte[] name_tradesCount;
		
		private final static byte[] quoted_priceHigh;		
		private final static byte[] name_priceHigh;
		
		private final static byte[] quoted_type;		
		private final static byte[] name_type;
		
		private final static byte[] quoted_timeClose;		
		private final static byte[] name_timeClose;
		
		private final static byte[] quoted_timePeriodEnd;		
		private final static byte[] name_timePeriodEnd;
		
		private final static byte[] quoted_periodId;		
		private final static byte[] name_periodId;
		
		private final static byte[] quoted_symbolId;		
		private final static byte[] name_symbolId;
		
		static {
			// Only the first property's prefix has no leading comma, because writeContentFull
			// writes it first, right after '{'; if the write order changes, the comma has to move
			// with it, or the output gains a leading comma or loses a separator.
			quoted_timePeriodStart = "\"time_period_start\":".getBytes(utf8); 
			name_timePeriodStart = "time_period_start".getBytes(utf8);
			quoted_timeOpen = ",\"time_open\":".getBytes(utf8); 
			name_timeOpen = "time_open".getBytes(utf8);
			quoted_priceOpen = ",\"price_open\":".getBytes(utf8); 
			name_priceOpen = "price_open".getBytes(utf8);
			quoted_volumeTraded = ",\"volume_traded\":".getBytes(utf8); 
			name_volumeTraded = "volume_traded".getBytes(utf8);
			quoted_priceClose = ",\"price_close\":".getBytes(utf8); 
			name_priceClose = "price_close".getBytes(utf8);
			quoted_priceLow = ",\"price_low\":".getBytes(utf8); 
			name_priceLow = "price_low".getBytes(utf8);
			quoted_sequence = ",\"sequence\":".getBytes(utf8); 
			name_sequence = "sequence".getBytes(utf8);
			quoted_tradesCount = ",\"trades_count\":".getBytes(utf8); 
			name_tradesCount = "trades_count".getBytes(utf8);
			quoted_priceHigh = ",\"price_high\":".getBytes(utf8); 
			name_priceHigh = "price_high".getBytes(utf8);
			quoted_type = ",\"type\":".getBytes(utf8); 
			name_type = "type".getBytes(utf8);
			quoted_timeClose = ",\"time_close\":".getBytes(utf8); 
			name_timeClose = "time_close".getBytes(utf8);
			quoted_timePeriodEnd = ",\"time_period_end\":".getBytes(utf8); 
			name_timePeriodEnd = "time_period_end".getBytes(utf8);
			quoted_periodId = ",\"period_id\":".getBytes(utf8); 
			name_periodId = "period_id".getBytes(utf8);
			quoted_symbolId = ",\"symbol_id\":".getBytes(utf8); 
			name_symbolId = "symbol_id".getBytes(utf8);
		}
		
		
		/**
		 * The null check comes before any byte is written, so a null instance produces the literal
		 * null rather than an object.
		 */
		public final void write(final JsonWriter writer, final OHLCV instance) {
			if (instance == null) {
				writer.writeNull();
			} else {
				writer.writeByte(JsonWriter.OBJECT_START); 
				// Full mode writes at least one property and leaves no trailing comma, so the
				// closing brace is simply appended.
				if (this.alwaysSerialize) {
					writeContentFull(writer, instance);
					writer.writeByte(JsonWriter.OBJECT_END);
				} else {
					// Minimal mode ends each written property with a comma. For example, with only
					// symbolId set to "BTC", the buffer holds {"symbol_id":"BTC", and the final
					// comma is overwritten with '}', giving {"symbol_id":"BTC"} without another
					// write. This depends on writeContentMinimal returning true only when its last
					// byte was that comma.
					if (writeContentMinimal(writer, instance)) {
						// replace the trailing comma with the closing brace
						writer.getByteBuffer()[writer.size() - 1] = JsonWriter.OBJECT_END;
					} else {
						// Nothing was written, so the buffer ends with '{', which must not be
						// overwritten; appending '}' gives {}.
						writer.writeByte(JsonWriter.OBJECT_END);
					}
				}
			}
		}

		/**
		 * Writes the fourteen properties in a fixed order without braces, which the caller
		 * supplies. Null getter results become JSON null, so every property name is always
		 * present. This order is the one bindContent's fast path expects, so when this converter
		 * reads the output back it completes without calling bindSlow.
		 */
		public void writeContentFull(final JsonWriter writer, final OHLCV instance) {
		
			// The first prefix has no comma, so nothing may be written between the opening brace
			// and this call.
			writer.writeAscii(quoted_timePeriodStart);
		
			if (instance.getTimePeriodStart() == null) {
				writer.writeNull();
			} else {
				// Temporal values go through DslJson's JavaTimeConverter, and bindContent reads
				// them back with deserializeDateTime.
				JavaTimeConverter.serialize(instance.getTimePeriodStart(), writer);
			}
		
			writer.writeAscii(quoted_timeOpen);
		
			if (instance.getTimeOpen() == null) {
				writer.writeNull();
			} else {
				JavaTimeConverter.serialize(instance.getTimeOpen(), writer);
			}
		
			writer.writeAscii(quoted_priceOpen);
		
			if (instance.getPriceOpen() == null) {
				writer.writeNull();
			} else {
				// Numbers are written from doubleValue(), so the value is emitted as a double
				// whatever numeric type the getter returns.
				com.dslplatform.json.NumberConverter.serialize(instance.getPriceOpen().doubleValue(), writer);
			}
		
			writer.writeAscii(quoted_volumeTraded);
		
			if (instance.getVolumeTraded() == null) {
				writer.writeNull();
			} else {
				com.dslplatform.json.NumberConverter.serialize(instance.getVolumeTraded().doubleValue(), writer);
			}
		
			writer.writeAscii(quoted_priceClose);
		
			if (instance.getPriceClose() == null) {
				writer.writeNull();
			} else {
				com.dslplatform.json.NumberConverter.serialize(instance.getPriceClose().doubleValue(), writer);
			}
		
			writer.writeAscii(quoted_priceLow);
		
			if (instance.getPriceLow() == null) {
				writer.writeNull();
			} else {
				com.dslplatform.json.NumberConverter.serialize(instance.getPriceLow().doubleValue(), writer);
			}
		
			writer.writeAscii(quoted_sequence);
		
			if (instance.getSequence() == null) {
				writer.writeNull();
			} else {
				// sequence and trades_count are written from intValue(), so they appear as JSON
				// integers without a fraction; the reader uses the nullable int reader for them.
				com.dslplatform.json.NumberConverter.serialize(instance.getSequence().intValue(), writer);
			}
		
			writer.writeAscii(quoted_tradesCount);
		
			if (instance.getTradesCount() == null) {
				writer.writeNull();
			} else {
				com.dslplatform.json.NumberConverter.serialize(instance.getTradesCount().intValue(), writer);
			}
		
			writer.writeAscii(quoted_priceHigh);
		
			if (instance.getPriceHigh() == null) {
				writer.writeNull();
			} else {
				com.dslplatform.json.NumberConverter.serialize(instance.getPriceHigh().doubleValue(), writer);
			}
		
			writer.writeAscii(quoted_type);
		
			if (instance.getType() == null) {
				writer.writeNull();
			} else {
				com.dslplatform.json.StringConverter.serialize(instance.getType(), writer);
			}
		
			writer.writeAscii(quoted_timeClose);
		
			if (instance.getTimeClose() == null) {
				writer.writeNull();
			} else {
				JavaTimeConverter.serialize(instance.getTimeClose(), writer);
			}
		
			writer.writeAscii(quoted_timePeriodEnd);
		
			if (instance.getTimePeriodEnd() == null) {
				writer.writeNull();
			} else {
				JavaTimeConverter.serialize(instance.getTimePeriodEnd(), writer);
			}
		
			writer.writeAscii(quoted_periodId);
		
			if (instance.getPeriodId() == null) {
				writer.writeNull();
			} else {
				com.dslplatform.json.StringConverter.serialize(instance.getPeriodId(), writer);
			}
		
			writer.writeAscii(quoted_symbolId);
		
			if (instance.getSymbolId() == null) {
				writer.writeNull();
			} else {
				com.dslplatform.json.StringConverter.serialize(instance.getSymbolId(), writer);
			}
		}
		/**
		 * Writes only the non-null properties, in the same order as writeContentFull, each as
		 * "name":value followed by a comma. It returns whether any property was written, so write
		 * knows whether there is a trailing comma to replace. Each entry writes its own quotes and
		 * the SEMI byte (the name/value colon) instead of using a quoted_ prefix, because which
		 * property comes first is not known in advance.
		 */
		public boolean writeContentMinimal(final JsonWriter writer, final OHLCV instance) {
			boolean hasWritten = false;
		
			// Each block has the same shape; the trailing comma after every value works only
			// because write replaces the last one, so any new block must also end with a comma and
			// set hasWritten.
			if (instance.getTimePeriodStart() != null) {
				writer.writeByte(JsonWriter.QUOTE);
				writer.writeAscii(name_timePeriodStart);
				writer.writeByte(JsonWriter.QUOTE);
				writer.writeByte(JsonWriter.SEMI);
				
				// Values use the same converters as writeContentFull, so the two modes differ only
				// in which properties appear and where the commas go.
				JavaTimeConverter.serialize(instance.getTimePeriodStart(), writer);
		
				writer.writeByte(JsonWriter.COMMA);
				hasWritten = true;
			}
		
			if (instance.getTimeOpen() != null) {
				writer.writeByte(JsonWriter.QUOTE);
				writer.writeAscii(name_timeOpen);
				writer.writeByte(JsonWriter.QUOTE);
				writer.writeByte(JsonWriter.SEMI);
				
				JavaTimeConverter.serialize(instance.getTimeOpen(), writer);
		
				writer.writeByte(JsonWriter.COMMA);
				hasWritten = true;
			}
		
			if (instance.getPriceOpen() != null) {
				writer.writeByte(JsonWriter.QUOTE);
				writer.writeAscii(name_priceOpen);
				writer.writeByte(JsonWriter.QUOTE);
				writer.writeByte(JsonWriter.SEMI);
				
				com.dslplatform.json.NumberConverter.serialize(instance.getPriceOpen().doubleValue(), writer);
		
				writer.writeByte(JsonWriter.COMMA);
				hasWritten = true;
			}
		
			if (instance.getVolumeTraded() != null) {
				writer.writeByte(JsonWriter.QUOTE);
				writer.writeAscii(name_volumeTraded);
				writer.writeByte(JsonWriter.QUOTE);
				writer.writeByte(JsonWriter.SEMI);
				
				com.dslplatform.json.NumberConverter.serialize(instance.getVolumeTraded().doubleValue(), writer);
		
				writer.writeByte(JsonWriter.COMMA);
				hasWritten = true;
			}
		
			if (instance.getPriceClose() != null) {
				writer.writeByte(JsonWriter.QUOTE);
				writer.writeAscii(name_priceClose);
				writer.writeByte(JsonWriter.QUOTE);
				writer.writeByte(JsonWriter.SEMI);
				
				com.dslplatform.json.NumberConverter.serialize(instance.getPriceClose().doubleValue(), writer);
		
				writer.writeByte(JsonWriter.COMMA);
				hasWritten = true;
			}
		
			if (instance.getPriceLow() != null) {
				writer.writeByte(JsonWriter.QUOTE);
				writer.writeAscii(name_priceLow);
				writer.writeByte(JsonWriter.QUOTE);
				writer.writeByte(JsonWriter.SEMI);
				
				com.dslplatform.json.NumberConverter.serialize(instance.getPriceLow().doubleValue(), writer);
		
				writer.writeByte(JsonWriter.COMMA);
				hasWritten = true;
			}
		
			if (instance.getSequence() != null) {
				writer.writeByte(JsonWriter.QUOTE);
				writer.writeAscii(name_sequence);
				writer.writeByte(JsonWriter.QUOTE);
				writer.writeByte(JsonWriter.SEMI);
				
				com.dslplatform.json.NumberConverter.serialize(instance.getSequence().intValue(), writer);
		
				writer.writeByte(JsonWriter.COMMA);
				hasWritten = true;
			}
		
			if (instance.getTradesCount() != null) {
				writer.writeByte(JsonWriter.QUOTE);
				writer.writeAscii(name_tradesCount);
				writer.writeByte(JsonWriter.QUOTE);
				writer.writeByte(JsonWriter.SEMI);
				
				com.dslplatform.json.NumberConverter.serialize(instance.getTradesCount().intValue(), writer);
		
				writer.writeByte(JsonWriter.COMMA);
				hasWritten = true;
			}
		
			if (instance.getPriceHigh() != null) {
				writer.writeByte(JsonWriter.QUOTE);
				writer.writeAscii(name_priceHigh);
				writer.writeByte(JsonWriter.QUOTE);
				writer.writeByte(JsonWriter.SEMI);
				
				com.dslplatform.json.NumberConverter.serialize(instance.getPriceHigh().doubleValue(), writer);
		
				writer.writeByte(JsonWriter.COMMA);
				hasWritten = true;
			}
		
			if (instance.getType() != null) {
				writer.writeByte(JsonWriter.QUOTE);
				writer.writeAscii(name_type);
				writer.writeByte(JsonWriter.QUOTE);
				writer.writeByte(JsonWriter.SEMI);
				
				com.dslplatform.json.StringConverter.serialize(instance.getType(), writer);
		
				writer.writeByte(JsonWriter.COMMA);
				hasWritten = true;
			}
		
			if (instance.getTimeClose() != null) {
				writer.writeByte(JsonWriter.QUOTE);
				writer.writeAscii(name_timeClose);
				writer.writeByte(JsonWriter.QUOTE);
				writer.writeByte(JsonWriter.SEMI);
				
				JavaTimeConverter.serialize(instance.getTimeClose(), writer);
		
				writer.writeByte(JsonWriter.COMMA);
				hasWritten = true;
			}
		
			if (instance.getTimePeriodEnd() != null) {
				writer.writeByte(JsonWriter.QUOTE);
				writer.writeAscii(name_timePeriodEnd);
				writer.writeByte(JsonWriter.QUOTE);
				writer.writeByte(JsonWriter.SEMI);
				
				JavaTimeConverter.serialize(instance.getTimePeriodEnd(), writer);
		
				writer.writeByte(JsonWriter.COMMA);
				hasWritten = true;
			}
		
			if (instance.getPeriodId() != null) {
				writer.writeByte(JsonWriter.QUOTE);
				writer.writeAscii(name_periodId);
				writer.writeByte(JsonWriter.QUOTE);
				writer.writeByte(JsonWriter.SEMI);
				
				com.dslplatform.json.StringConverter.serialize(instance.getPeriodId(), writer);
		
				writer.writeByte(JsonWriter.COMMA);
				hasWritten = true;
			}
		
			if (instance.getSymbolId() != null) {
				writer.writeByte(JsonWriter.QUOTE);
				writer.writeAscii(name_symbolId);
				writer.writeByte(JsonWriter.QUOTE);
				writer.writeByte(JsonWriter.SEMI);
				
				com.dslplatform.json.StringConverter.serialize(instance.getSymbolId(), writer);
		
				writer.writeByte(JsonWriter.COMMA);
				hasWritten = true;
			}
		
			// False means the object is empty and the writer's last byte is still '{'.
			return hasWritten;
		}
		
		
		/**
		 * Expects the reader to be on the '{' token; it advances to the first property name (or
		 * '}') and fills the given instance in place, so properties missing from the JSON leave
		 * that instance's existing values unchanged.
		 */
		public OHLCV bind(final JsonReader reader, final OHLCV instance) throws IOException {
			if (reader.last() != '{') throw reader.newParseError("Expecting '{' for object start");
			reader.getNextToken();
			bindContent(reader, instance);
			return instance;
		}
		
		/**
		 * For callers that have already consumed '{': the reader must already be on the first
		 * property name or on '}', and the result is always a new OHLCV.
		 */
		public OHLCV readContent(final JsonReader reader) throws IOException {
			final OHLCV instance = new OHLCV();
			bindContent(reader, instance);
			return instance;
		}
		
		/**
		 * Fast path for input in the writer's order. At each level it checks the next name with a
		 * cheap weak hash, confirms it byte for byte with wasLastName, reads the value, then
		 * returns on '}' or requires ','. At the first name that is out of order, missing or
		 * unknown, it calls bindSlow with that name already read, so no property is lost and
		 * fields already set stay set.
		 */
		public void bindContent(final JsonReader reader, final OHLCV instance) throws IOException {
			//first iteration done without checking comma, since empty object is valid
			if (reader.last() == '}') return;
			// fast path: properties in declared order; anything else falls back to bindSlow
			if (reader.fillNameWeakHash() == 1822 && reader.wasLastName(name_timePeriodStart)) { //time_period_start
				// Moves from the name to the value; a JSON null sets the field to null instead of
				// being parsed as a date.
				reader.getNextToken();
				if (reader.wasNull()) {
					instance.setTimePeriodStart(null);
				} else {
					instance.setTimePeriodStart(JavaTimeConverter.deserializeDateTime(reader));
				}
				// An object may end after any property, so a shorter object in the writer's order
				// is accepted without leaving the fast path.
				if (reader.getNextToken() == '}') return;
				// Anything other than ',' or '}' after a value is malformed and stops parsing with
				// a parse error.
				if (reader.last() != ',') throw reader.newParseError("Expecting ',' for other mandatory properties");
				reader.getNextToken();
				if (reader.fillNameWeakHash() == 960 && reader.wasLastName(name_timeOpen)) { //time_open
					reader.getNextToken();
					if (reader.wasNull()) {
						instance.setTimeOpen(null);
					} else {
						instance.setTimeOpen(JavaTimeConverter.deserializeDateTime(reader));
					}
					if (reader.getNextToken() == '}') return;
					if (reader.last() != ',') throw reader.newParseError("Expecting ',' for other mandatory properties");
					reader.getNextToken();
					// The weak hash 1060 is also used for time_close below, so the hash alone
					// cannot identify a property; the wasLastName byte comparison is what tells
					// them apart.
					if (reader.fillNameWeakHash() == 1060 && reader.wasLastName(name_priceOpen)) { //price_open
						reader.getNextToken();
						// The nullable reader lets a JSON null set the field to null rather than
						// fail.
						instance.setPriceOpen(com.dslplatform.json.NumberConverter.NULLABLE_DOUBLE_READER.read(reader));
						if (reader.getNextToken() == '}') return;
						if (reader.last() != ',') throw reader.newParseError("Expecting ',' for other mandatory properties");
						reader.getNextToken();
						if (reader.fillNameWeakHash() == 1387 && reader.wasLastName(name_volumeTraded)) { //volume_traded
							reader.getNextToken();
							instance.setVolumeTraded(com.dslplatform.json.NumberConverter.NULLABLE_DOUBLE_READER.read(reader));
							if (reader.getNextToken() == '}') return;
							if (reader.last() != ',') throw reader.newParseError("Expecting ',' for other mandatory properties");
							reader.getNextToken();
							if (reader.fillNameWeakHash() == 1160 && reader.wasLastName(name_priceClose)) { //price_close
								reader.getNextToken();
								instance.setPriceClose(com.dslplatform.json.NumberConverter.NULLABLE_DOUBLE_READER.read(reader));
								if (reader.getNextToken() == '}') return;
								if (reader.last() != ',') throw reader.newParseError("Expecting ',' for other mandatory properties");
								reader.getNextToken();
								if (reader.fillNameWeakHash() == 964 && reader.wasLastName(name_priceLow)) { //price_low
									reader.getNextToken();
									instance.setPriceLow(com.dslplatform.json.NumberConverter.NULLABLE_DOUBLE_READER.read(reader));
									if (reader.getNextToken() == '}') return;
									if (reader.last() != ',') throw reader.newParseError("Expecting ',' for other mandatory properties");
									reader.getNextToken();
									if (reader.fillNameWeakHash() == 857 && reader.wasLastName(name_sequence)) { //sequence
										reader.getNextToken();
										// Integers are read with the nullable int reader, matching
										// how write emits sequence and trades_count through
										// intValue.
										instance.setSequence(com.dslplatform.json.NumberConverter.NULLABLE_INT_READER.read(reader));
										if (reader.getNextToken() == '}') return;
										if (reader.last() != ',') throw reader.newParseError("Expecting ',' for other mandatory properties");
										reader.getNextToken();
										if (reader.fillNameWeakHash() == 1291 && reader.wasLastName(name_tradesCount)) { //trades_count
											reader.getNextToken();
											instance.setTradesCount(com.dslplatform.json.NumberConverter.NULLABLE_INT_READER.read(reader));
											if (reader.getNextToken() == '}') return;
											if (reader.last() != ',') throw reader.newParseError("Expecting ',' for other mandatory properties");
											reader.getNextToken();
											if (reader.fillNameWeakHash() == 1042 && reader.wasLastName(name_priceHigh)) { //price_high
												reader.getNextToken();
												instance.setPriceHigh(com.dslplatform.json.NumberConverter.NULLABLE_DOUBLE_READER.read(reader));
												if (reader.getNextToken() == '}') return;
												if (reader.last() != ',') throw reader.newParseError("Expecting ',' for other mandatory properties");
												reader.getNextToken();
												if (reader.fillNameWeakHash() == 450 && reader.wasLastName(name_type)) { //type
													reader.getNextToken();
													instance.setType(com.dslplatform.json.StringConverter.READER.read(reader));
													if (reader.getNextToken() == '}') return;
													if (reader.last() != ',') throw reader.newParseError("Expecting ',' for other mandatory properties");
													reader.getNextToken();
													// Same weak hash as price_open above, so only the
													// wasLastName check confirms that this name is
													// time_close.
													if (reader.fillNameWeakHash() == 1060 && reader.wasLastName(name_timeClose)) { //time_close
														reader.getNextToken();
														if (reader.wasNull()) {
															instance.setTimeClose(null);
														} else {
															instance.setTimeClose(JavaTimeConverter.deserializeDateTime(reader));
														}
														if (reader.getNextToken() == '}') return;
														if (reader.last() != ',') throw reader.newParseError("Expecting ',' for other mandatory properties");
														reader.getNextToken();
														if (reader.fillNameWeakHash() == 1575 && reader.wasLastName(name_timePeriodEnd)) { //time_period_end
															reader.getNextToken();
															if (reader.wasNull()) {
																instance.setTimePeriodEnd(null);
															} else {
																instance.setTimePeriodEnd(JavaTimeConverter.deserializeDateTime(reader));
															}
															if (reader.getNextToken() == '}') return;
															if (reader.last() != ',') throw reader.newParseError("Expecting ',' for other mandatory properties");
															reader.getNextToken();
															if (reader.fillNameWeakHash() == 943 && reader.wasLastName(name_periodId)) { //period_id
																reader.getNextToken();
																instance.setPeriodId(com.dslplatform.json.StringConverter.READER.read(reader));
																if (reader.getNextToken() == '}') return;
																if (reader.last() != ',') throw reader.newParseError("Expecting ',' for other mandatory properties");
																reader.getNextToken();
																// This is the last known property, so the object
																// should end after it; extra properties, such as
																// unknown names or repeats, are still passed to
																// bindSlow rather than rejected.
																if (reader.fillNameWeakHash() == 962 && reader.wasLastName(name_symbolId)) { //symbol_id
																	reader.getNextToken();
																	instance.setSymbolId(com.dslplatform.json.StringConverter.READER.read(reader));
																	// A token after the value that is neither '}' nor
																	// ',' reaches the check below and throws.
																	if (reader.getNextToken() != '}') {
																		if (reader.last() == ',') {
																			reader.getNextToken();
																			// Reads the next name so that getLastHash in
																			// bindSlow has a name to hash, the same state every
																			// other fallback call leaves.
																			reader.fillNameWeakHash();
																			bindSlow(reader, instance, 14);
																		}
																		if (reader.last() != '}') throw reader.newParseError("Expecting '}' for object end");
																	}
																	return;
																}
																bindSlow(reader, instance, 13);
																return;
															}
															bindSlow(reader, instance, 12);
															return;
														}
														bindSlow(reader, instance, 11);
														return;
													}
													bindSlow(reader, instance, 10);
													return;
												}
												bindSlow(reader, instance, 9);
												return;
											}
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
				// The fallbacks at each depth pass on the name that failed to match; bindSlow
				// handles that property first and then any that follow.
				bindSlow(reader, instance, 1);
				return;
			}
			// The first name was not time_period_start, so the whole object goes through bindSlow,
			// which accepts any order.
			bindSlow(reader, instance, 0);
		}
		/**
		 * Binds properties in any order. It starts from a name already read by fillNameWeakHash,
		 * dispatches on that name's full hash, then loops over the remaining comma-separated
		 * properties. Each case moves to the value, sets the field, and advances to the following
		 * ',' or '}', which the loop condition tests. A repeated property calls its setter again,
		 * so the last occurrence wins; unknown names have their values skipped.
		 */
		private void bindSlow(final JsonReader reader, final OHLCV instance, final int index) throws IOException {
			// getLastHash hashes the name that fillNameWeakHash left in the reader; these case
			// constants are those full hashes and differ from the weak hashes compared in
			// bindContent.
			switch(reader.getLastHash()) {
				case -1865125427: { //time_open
						reader.getNextToken();
						if (reader.wasNull()) {
							instance.setTimeOpen(null);
						} else {
							instance.setTimeOpen(JavaTimeConverter.deserializeDateTime(reader));
						}
						reader.getNextToken();
					break;
				}
				case -1562081949: { //price_high
						reader.getNextToken();
						instance.setPriceHigh(com.dslplatform.json.NumberConverter.NULLABLE_DOUBLE_READER.read(reader));
						reader.getNextToken();
					break;
				}
				case -1485001003: { //price_close
						reader.getNextToken();
						instance.setPriceClose(com.dslplatform.json.NumberConverter.NULLABLE_DOUBLE_READER.read(reader));
						reader.getNextToken();
					break;
				}
				case -993319586: { //volume_traded
						reader.getNextToken();
						instance.setVolumeTraded(com.dslplatform.json.NumberConverter.NULLABLE_DOUBLE_READER.read(reader));
						reader.getNextToken();
					break;
				}
				case -888505390: { //trades_count
						reader.getNextToken();
						instance.setTradesCount(com.dslplatform.json.NumberConverter.NULLABLE_INT_READER.read(reader));
						reader.getNextToken();
					break;
				}
				case -871869137: { //time_close
						reader.getNextToken();
						if (reader.wasNull()) {
							instance.setTimeClose(null);
						} else {
							instance.setTimeClose(JavaTimeConverter.deserializeDateTime(reader));
						}
						reader.getNextToken();
					break;
				}
				case -564132972: { //period_id
						reader.getNextToken();
						instance.setPeriodId(com.dslplatform.json.StringConverter.READER.read(reader));
						reader.getNextToken();
					break;
				}
				case -115896057: { //symbol_id
						reader.getNextToken();
						instance.setSymbolId(com.dslplatform.json.StringConverter.READER.read(reader));
						reader.getNextToken();
					break;
				}
				case -20824769: { //time_period_start
						reader.getNextToken();
						if (reader.wasNull()) {
							instance.setTimePeriodStart(null);
						} else {
							instance.setTimePeriodStart(JavaTimeConverter.deserializeDateTime(reader));
						}
						reader.getNextToken();
					break;
				}
				case 1011085160: { //sequence
						reader.getNextToken();
						instance.setSequence(com.dslplatform.json.NumberConverter.NULLABLE_INT_READER.read(reader));
						reader.getNextToken();
					break;
				}
				case 1192672851: { //price_open
						reader.getNextToken();
						instance.setPriceOpen(com.dslplatform.json.NumberConverter.NULLABLE_DOUBLE_READER.read(reader));
						reader.getNextToken();
					break;
				}
				case 1304481546: { //time_period_end
						reader.getNextToken();
						if (reader.wasNull()) {
							instance.setTimePeriodEnd(null);
						} else {
							instance.setTimePeriodEnd(JavaTimeConverter.deserializeDateTime(reader));
						}
						reader.getNextToken();
					break;
				}
				case 1361572173: { //type
						reader.getNextToken();
						instance.setType(com.dslplatform.json.StringConverter.READER.read(reader));
						reader.getNextToken();
					break;
				}
				case 1993171791: { //price_low
						reader.getNextToken();
						instance.setPriceLow(com.dslplatform.json.NumberConverter.NULLABLE_DOUBLE_READER.read(reader));
						reader.getNextToken();
					break;
				}
				// Unknown property: its value, whatever its JSON type, is skipped so parsing
				// continues with the next property.
				default: {
					reader.getNextToken();
					reader.skip();
					break;
				}
			}
			// Each case leaves the reader on the token after its value, so a ',' means another
			// property follows and anything else ends the loop.
			while(reader.last() == ',') {
				reader.getNextToken();
				// fillName reads the next name and returns the same kind of full hash as
				// getLastHash, which is why both switches share the case constants.
				switch(reader.fillName()) {
					case -1865125427: { //time_open
						reader.getNextToken();
						if (reader.wasNull()) {
							instance.setTimeOpen(null);
						} else {
							instance.setTimeOpen(JavaTimeConverter.deserializeDateTime(reader));
						}
						reader.getNextToken();
						continue;
					}
					case -1562081949: { //price_high
						reader.getNextToken();
						instance.setPriceHigh(com.dslplatform.json.NumberConverter.NULLABLE_DOUBLE_READER.read(reader));
						reader.getNextToken();
						continue;
					}
					case -1485001003: { //price_close
						reader.getNextToken();
						instance.setPriceClose(com.dslplatform.json.NumberConverter.NULLABLE_DOUBLE_READER.read(reader));
						reader.getNextToken();
						continue;
					}
					case -993319586: { //volume_traded
						reader.getNextToken();
						instance.setVolumeTraded(com.dslplatform.json.NumberConverter.NULLABLE_DOUBLE_READER.read(reader));
						reader.getNextToken();
						continue;
					}
					case -888505390: { //trades_count
						reader.getNextToken();
						instance.setTradesCount(com.dslplatform.json.NumberConverter.NULLABLE_INT_READER.read(reader));
						reader.getNextToken();
						continue;
					}
					case -871869137: { //time_close
						reader.getNextToken();
						if (reader.wasNull()) {
							instance.setTimeClose(null);
						} else {
							instance.setTimeClose(JavaTimeConverter.deserializeDateTime(reader));
						}
						reader.getNextToken();
						continue;
					}
					case -564132972: { //period_id
						reader.getNextToken();
						instance.setPeriodId(com.dslplatform.json.StringConverter.READER.read(reader));
						reader.getNextToken();
						continue;
					}
					case -115896057: { //symbol_id
						reader.getNextToken();
						instance.setSymbolId(com.dslplatform.json.StringConverter.READER.read(reader));
						reader.getNextToken();
						continue;
					}
					case -20824769: { //time_period_start
						reader.getNextToken();
						if (reader.wasNull()) {
							instance.setTimePeriodStart(null);
						} else {
							instance.setTimePeriodStart(JavaTimeConverter.deserializeDateTime(reader));
						}
						reader.getNextToken();
						continue;
					}
					case 1011085160: { //sequence
						reader.getNextToken();
						instance.setSequence(com.dslplatform.json.NumberConverter.NULLABLE_INT_READER.read(reader));
						reader.getNextToken();
						continue;
					}
					case 1192672851: { //price_open
						reader.getNextToken();
						instance.setPriceOpen(com.dslplatform.json.NumberConverter.NULLABLE_DOUBLE_READER.read(reader));
						reader.getNextToken();
						continue;
					}
					case 1304481546: { //time_period_end
						reader.getNextToken();
						if (reader.wasNull()) {
							instance.setTimePeriodEnd(null);
						} else {
							instance.setTimePeriodEnd(JavaTimeConverter.deserializeDateTime(reader));
						}
						reader.getNextToken();
						continue;
					}
					case 1361572173: { //type
						reader.getNextToken();
						instance.setType(com.dslplatform.json.StringConverter.READER.read(reader));
						reader.getNextToken();
						continue;
					}
					case 1993171791: { //price_low
						reader.getNextToken();
						instance.setPriceLow(com.dslplatform.json.NumberConverter.NULLABLE_DOUBLE_READER.read(reader));
						reader.getNextToken();
						continue;
					}
					// Unknown names inside the loop are skipped as well, so extra fields sent
					// alongside OHLCV data do not by themselves fail the parse.
					default: {
						reader.getNextToken();
						reader.skip();
						continue;
					}
				}
			}
			// After the last property only '}' is valid; a missing comma between two properties
			// also ends here, so {"type":"a" "x":1} leaves the reader on '"' and fails with this
			// error.
			if (reader.last() != '}') throw reader.newParseError("Expecting '}' for object end");
		}
		
	}
}
