/*
 * Registers a DSL-JSON reader, writer and binder for Reconnect, all three backed by one
 * ObjectFormatConverter. Writing emits an object with type, before_time and within_seconds: either
 * every key with nulls written out, or, when the DslJson instance omits defaults, only the
 * non-null fields. Reading checks for an opening brace, then bindContent tries the three
 * properties in declared order and hands any other order or unknown name to bindSlow, which
 * matches names by hash and skips unrecognised values. Both read paths end on the closing brace or
 * raise a parse error.
 */
package io.coinapi.websocket.model;

import com.dslplatform.json.Configuration;
import com.dslplatform.json.DslJson;
import com.dslplatform.json.JavaTimeConverter;
import com.dslplatform.json.NumberConverter;
import com.dslplatform.json.StringConverter;
import com.dslplatform.json.runtime.FormatConverter;

import java.io.IOException;
import java.nio.charset.Charset;

/**
 * DslJson calls configure on this class to install the converter; utf8 is used only to turn the
 * fixed property names below into byte arrays.
 */
public class _Reconnect_DslJsonConverter implements Configuration {
	private final static Charset utf8 = Charset.forName("UTF-8");

	@Override
	public void configure(com.dslplatform.json.DslJson __dsljson) {
		// A single converter instance serves binding, reading and writing, so all three share the
		// omitDefaults choice captured when it is built.
		final ObjectFormatConverter objectConverter = new ObjectFormatConverter(__dsljson);
		__dsljson.registerBinder(Reconnect.class, objectConverter);
		__dsljson.registerReader(Reconnect.class, objectConverter);
		__dsljson.registerWriter(Reconnect.class, objectConverter);
	}

	public final static class ObjectFormatConverter implements FormatConverter<Reconnect>, com.dslplatform.json.JsonReader.BindObject<Reconnect> {
		/**
		 * Read once from omitDefaults in the constructor, so every later write by this converter
		 * uses the same mode.
		 */
		private final boolean alwaysSerialize;
		private final DslJson __dsljson;

		ObjectFormatConverter(final com.dslplatform.json.DslJson __dsljson) {
			this.alwaysSerialize = !__dsljson.omitDefaults;
			this.__dsljson = __dsljson;
		}

		@Override
		public Reconnect read(final com.dslplatform.json.JsonReader reader) throws IOException {
			// A JSON null literal yields a null Reconnect rather than an empty instance.
			if (reader.wasNull()) return null;
			return bind(reader, new io.coinapi.websocket.model.Reconnect());
		}

		/**
		 * The quoted_ arrays are full key prefixes for writeContentFull, with the separating comma
		 * already included for every field after the first; the name_ arrays are bare names used
		 * by writeContentMinimal and for exact name checks while reading.
		 */
		private static final byte[] quoted_type = ("\"type\":").getBytes(utf8);
		private static final byte[] name_type = ("type").getBytes(utf8);
		private static final byte[] quoted_beforeTime = (",\"before_time\":").getBytes(utf8);
		private static final byte[] name_beforeTime = ("before_time").getBytes(utf8);
		private static final byte[] quoted_withinSeconds = (",\"within_seconds\":").getBytes(utf8);
		private static final byte[] name_withinSeconds = ("within_seconds").getBytes(utf8);

		@Override
		public final void write(final com.dslplatform.json.JsonWriter writer, final Reconnect instance) {
			if (instance == null) {
				writer.writeNull();
			} else {
				writer.writeByte((byte) '{');
				// Full mode always writes all three keys in fixed order, so no trailing comma is
				// ever left behind.
				if (alwaysSerialize) {
					writeContentFull(writer, instance);
					writer.writeByte((byte) '}');
				} else {
					// Minimal mode ends each written field with a comma; with only type set the
					// buffer holds {"type":"x", and its last byte becomes the brace, while with
					// nothing written the output is just {}.
					if (writeContentMinimal(writer, instance)) {
						// overwrite the trailing comma with the closing brace
						writer.getByteBuffer()[writer.size() - 1] = (byte) '}';
					} else {
						writer.writeByte((byte) '}');
					}
				}
			}
		}

		@Override
		public void writeContentFull(final com.dslplatform.json.JsonWriter writer, final Reconnect instance) {
			writer.writeAscii(quoted_type);
			if (instance.getType() == null) {
				writer.writeNull();
			} else {
				StringConverter.serialize(instance.getType(), writer);
			}
			writer.writeAscii(quoted_beforeTime);
			if (instance.getBeforeTime() == null) {
				writer.writeNull();
			} else {
				JavaTimeConverter.serialize(instance.getBeforeTime(), writer);
			}
			writer.writeAscii(quoted_withinSeconds);
			if (instance.getWithinSeconds() == null) {
				writer.writeNull();
			} else {
				NumberConverter.serialize(instance.getWithinSeconds().intValue(), writer);
			}
		}

		@Override
		public boolean writeContentMinimal(final com.dslplatform.json.JsonWriter writer, final Reconnect instance) {
			// Tells write whether a trailing comma exists that must be replaced by the closing
			// brace.
			boolean hasWritten = false;
			if (instance.getType() != null) {
				writer.writeByte((byte) '"');
				writer.writeAscii(name_type);
				writer.writeByte((byte) '"');
				writer.writeByte((byte) ':');
				StringConverter.serialize(instance.getType(), writer);
				writer.writeByte((byte) ',');
				hasWritten = true;
			}
			if (instance.getBeforeTime() != null) {
				writer.writeByte((byte) '"');
				writer.writeAscii(name_beforeTime);
				writer.writeByte((byte) '"');
				writer.writeByte((byte) ':');
				com.dslplatform.json.JavaTimeConverter.serialize(instance.getBeforeTime(), writer);
				writer.writeByte((byte) ',');
				hasWritten = true;
			}
			if (instance.getWithinSeconds() != null) {
				writer.writeByte((byte) '"');
				writer.writeAscii(name_withinSeconds);
				writer.writeByte((byte) '"');
				writer.writeByte((byte) ':');
				NumberConverter.serialize(instance.getWithinSeconds().intValue(), writer);
				writer.writeByte((byte) ',');
				hasWritten = true;
			}
			return hasWritten;
		}

		@Override
		public Reconnect bind(final com.dslplatform.json.JsonReader reader, final Reconnect instance) throws IOException {
			// bind expects the reader to be positioned on the opening brace already, and fills the
			// caller's instance instead of creating one.
			if (reader.last() != '{') throw reader.newParseError("Expecting '{' for object start");
			reader.getNextToken();
			bindContent(reader, instance);
			return instance;
		}


		@Override
		public Reconnect readContent(final com.dslplatform.json.JsonReader reader) throws IOException {
			// Unlike bind, readContent assumes the opening brace has already been consumed and
			// always fills a fresh instance.
			final Reconnect instance = new Reconnect();
			bindContent(reader, instance);
			return instance;
		}

		// fast path for properties in declared order; anything else falls back to bindSlow
		public void bindContent(final com.dslplatform.json.JsonReader reader, final Reconnect instance) throws IOException {
			// An empty object leaves every property at whatever value the instance already held.
			if (reader.last() == '}') return;
			// The weak-hash comparison is a cheap filter and wasLastName confirms the exact bytes;
			// if either fails, parsing drops to bindSlow, passing how many properties were already
			// matched.
			if (reader.fillNameWeakHash() == 450 && reader.wasLastName(name_type)) {
				reader.getNextToken();
				instance.setType(StringConverter.READER.read(reader));
				if (reader.getNextToken() == '}') return;
				if (reader.last() != ',') throw reader.newParseError("Expecting ',' for other mandatory properties");
				reader.getNextToken();
				if (reader.fillNameWeakHash() == 1153 && reader.wasLastName(name_beforeTime)) {
					reader.getNextToken();
					// An explicit null for before_time is stored as null instead of being handed
					// to the date-time parser.
					if (reader.wasNull()) {
						instance.setBeforeTime(null);
					} else {
						instance.setBeforeTime(JavaTimeConverter.deserializeDateTime(reader));
					}
					if (reader.getNextToken() == '}') return;
					if (reader.last() != ',') throw reader.newParseError("Expecting ',' for other mandatory properties");
					reader.getNextToken();
					if (reader.fillNameWeakHash() == 1505 && reader.wasLastName(name_withinSeconds)) {
						reader.getNextToken();
						instance.setWithinSeconds(NumberConverter.NULLABLE_INT_READER.read(reader));
						// Any properties after the third, such as a repeated type, go through
						// bindSlow, so a later duplicate overwrites the earlier value.
						if (reader.getNextToken() != '}') {
							if (reader.last() == ',') {
								reader.getNextToken();
								reader.fillNameWeakHash();
								bindSlow(reader, instance, 3);
							}
							if (reader.last() != '}') throw reader.newParseError("Expecting '}' for object end");
						}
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

		private void bindSlow(final com.dslplatform.json.JsonReader reader, final Reconnect instance, int index) throws IOException {
			// The name of the pending property was already read before bindSlow was called, so its
			// stored hash is switched on first; the loop below reads each further name with
			// fillName.
			switch (reader.getLastHash()) {
				case 1361572173: {
					reader.getNextToken();
					instance.setType(StringConverter.READER.read(reader));
					reader.getNextToken();
					break;
				}
				case -451441750: {
					reader.getNextToken();
					if (reader.wasNull()) {
						instance.setBeforeTime(null);
					} else {
						instance.setBeforeTime(JavaTimeConverter.deserializeDateTime(reader));
					}
					reader.getNextToken();
					break;
				}
				case 289941324: {
					reader.getNextToken();
					instance.setWithinSeconds(NumberConverter.NULLABLE_INT_READER.read(reader));
					reader.getNextToken();
					break;
				}
				// Unknown properties are skipped whatever their value, so extra fields in a
				// message do not fail the parse.
				default:
					reader.getNextToken();
					reader.skip();
					break;
			}
			// The loop stops at the first token after a value that is not a comma, and that token
			// must be the closing brace.
			while (reader.last() == ',') {
				reader.getNextToken();
				switch (reader.fillName()) {
					case 1361572173: {
						reader.getNextToken();
						instance.setType(StringConverter.READER.read(reader));
						reader.getNextToken();
						break;
					}
					case -451441750: {
						reader.getNextToken();
						if (reader.wasNull()) {
							instance.setBeforeTime(null);
						} else {
							instance.setBeforeTime(JavaTimeConverter.deserializeDateTime(reader));
						}
						reader.getNextToken();
						break;
					}
					case 289941324: {
						reader.getNextToken();
						instance.setWithinSeconds(NumberConverter.NULLABLE_INT_READER.read(reader));
						reader.getNextToken();
						break;
					}
					default:
						reader.getNextToken();
						reader.skip();
						break;
				}
			}
			if (reader.last() != '}') throw reader.newParseError("Expecting '}' for object end");
		}
	}
}
