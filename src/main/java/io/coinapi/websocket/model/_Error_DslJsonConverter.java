/*
 * Converts Error objects, a type string and a message string, to and from JSON with DSL-JSON;
 * configure registers one ObjectFormatConverter as the binder, reader and writer. Writing emits
 * type then message, with nulls written or left out according to omitDefaults. Reading binds type
 * then message in that order on a fast path, and turns to a name-hash switch for any other order,
 * skipping unknown names.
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

public class _Error_DslJsonConverter implements Configuration {
	private static final Charset utf8 = Charset.forName("UTF-8");

	@Override
	@SuppressWarnings("unchecked")
	public void configure(DslJson __dsljson) {
		final ObjectFormatConverter objectConverter = new ObjectFormatConverter(__dsljson);
		__dsljson.registerBinder(Error.class, objectConverter);
		__dsljson.registerReader(Error.class, objectConverter);
		__dsljson.registerWriter(Error.class, objectConverter);
	}

	public static final class ObjectFormatConverter implements FormatConverter<Error>, JsonReader.BindObject<Error> {
		private final boolean alwaysSerialize;
		private final DslJson __dsljson;
		@SuppressWarnings("unchecked")
		ObjectFormatConverter(DslJson __dsljson) {
			// When the DslJson omits defaults, write uses the minimal form that drops null
			// properties; otherwise both are written, nulls included.
			this.alwaysSerialize = !__dsljson.omitDefaults;
			this.__dsljson = __dsljson;
		}

		@Override
		public Error read(final JsonReader reader) throws IOException {
			// A JSON null gives a null Error; anything else goes to bind, which requires '{'.
			if (reader.wasNull()) return null;
			return bind(reader, new Error());
		}

		private static final byte[] quoted_type = "\"type\":".getBytes(utf8);
		private static final byte[] name_type = "type".getBytes(utf8);
		/**
		 * The leading comma holds because writeContentFull always writes type before message.
		 */
		private static final byte[] quoted_message = ",\"message\":".getBytes(utf8);
		private static final byte[] name_message = "message".getBytes(utf8);

		@Override
		public final void write(final JsonWriter writer, final Error instance) {
			if (instance == null) {
				writer.writeNull();
			} else {
				writer.writeByte(JsonWriter.OBJECT_START);
				if (alwaysSerialize) {
					writeContentFull(writer, instance);
					writer.writeByte(JsonWriter.OBJECT_END);
				} else if (writeContentMinimal(writer, instance)) {
					// The trailing comma of the last written property becomes '}', so
					// {"message":"m", turns into {"message":"m"}.
					writer.getByteBuffer()[writer.size() - 1] = JsonWriter.OBJECT_END;
				} else {
					// Both properties were null, so the result is {}.
					writer.writeByte(JsonWriter.OBJECT_END);
				}
			}
		}

		@Override
		public void writeContentFull(final JsonWriter writer, final Error instance) {
			writer.writeAscii(quoted_type);
			if (instance.getType() == null) {
				writer.writeNull();
			} else {
				StringConverter.serialize(instance.getType(), writer);
			}
			writer.writeAscii(quoted_message);
			if (instance.getMessage() == null) {
				writer.writeNull();
			} else {
				StringConverter.serialize(instance.getMessage(), writer);
			}
		}

		@Override
		public boolean writeContentMinimal(final JsonWriter writer, final Error instance) {
			// Tells write whether a trailing comma exists to replace.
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
			if (instance.getMessage() != null) {
				writer.writeByte((byte)'"');
				writer.writeAscii(name_message);
				writer.writeByte((byte)'"');
				writer.writeByte((byte)':');
				StringConverter.serialize(instance.getMessage(), writer);
				writer.writeByte(JsonWriter.COMMA);
				hasWritten = true;
			}
			return hasWritten;
		}

		@Override
		public Error bind(final JsonReader reader, final Error instance) throws IOException {
			// The reader must sit on '{'; stepping past it leaves bindContent at the first name or
			// '}'.
			if (reader.last() != '{') throw reader.newParseError("Expecting '{' for object start");
			reader.getNextToken();
			bindContent(reader, instance);
			return instance;
		}

		@Override
		public Error readContent(final JsonReader reader) throws IOException {
			// Assumes the caller already consumed '{'.
			final Error instance = new Error();
			bindContent(reader, instance);
			return instance;
		}

		public void bindContent(final JsonReader reader, final Error instance) throws IOException {
			if (reader.last() == '}') return;
			final int hash = reader.fillNameWeakHash();
			// The weak hash only filters; wasLastName confirms the exact name before the fast path
			// uses it.
			if (hash == 450 && reader.wasLastName(name_type)) {
				reader.getNextToken();
				instance.setType(StringConverter.READER.read(reader));
				// The object may end right after type; message is optional.
				if (reader.getNextToken() == '}') return;
				if (reader.last() != ',') throw reader.newParseError("Expecting ',' for other mandatory properties");
				reader.getNextToken();
			} else {
				// Any other first name sends the whole object to bindSlow, which reuses the hash
				// just computed.
				this.bindSlow(reader, instance, 0);
				return;
			}
			final int hash1 = reader.fillNameWeakHash();
			if (hash1 == 741 && reader.wasLastName(name_message)) {
				reader.getNextToken();
				instance.setMessage(StringConverter.READER.read(reader));
				if (reader.getNextToken() == '}') return;
				// Extra properties after message go to bindSlow; fillNameWeakHash first gives its
				// opening switch this name's hash.
				if (reader.last() == ',') {
					reader.getNextToken();
					reader.fillNameWeakHash();
					this.bindSlow(reader, instance, 2);
				}
				// Anything but '}' here is a parse error.
				if (reader.last() != '}') throw reader.newParseError("Expecting '}' for object end");
			} else {
				this.bindSlow(reader, instance, 1);
				return;
			}
		}
		
		private void bindSlow(final JsonReader reader, final Error instance, final int index) throws IOException {
			// Dispatches on the caller's hash for the first name, then on fillName for each one
			// after a comma.
			switch(reader.getLastHash()) {
				case 1361572173: {
					reader.getNextToken();
					instance.setType(StringConverter.READER.read(reader));
					reader.getNextToken();
					break;
				}
				case 619841764: {
					reader.getNextToken();
					instance.setMessage(StringConverter.READER.read(reader));
					reader.getNextToken();
					break;
				}
				// Unknown names are skipped, so {"message":"m","code":5} binds only message.
				default: {
					reader.getNextToken();
					reader.skip();
					break;
				}
			}
			// Properties may repeat or come in any order; the last value for a name wins.
			while(reader.last() == ',') {
				reader.getNextToken();
				switch(reader.fillName()) {
					case 1361572173: {
						reader.getNextToken();
						instance.setType(StringConverter.READER.read(reader));
						reader.getNextToken();
						break;
					}
					case 619841764: {
						reader.getNextToken();
						instance.setMessage(StringConverter.READER.read(reader));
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
			// The loop ends at the first token that is not ',', which must close the object.
			if (reader.last() != '}') throw reader.newParseError("Expecting '}' for object end");
		}
	}
}
