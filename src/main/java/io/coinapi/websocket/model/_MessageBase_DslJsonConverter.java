/*
 * Registers a DslJson converter that reads and writes MessageBase as a JSON object with a single
 * "type" string. configure builds one ObjectFormatConverter and registers it for MessageBase.
 * Writing either emits "type" every time, null included, or only when it is set, depending on the
 * runtime's omitDefaults flag. Reading requires an opening brace, tries a quick name match on the
 * first property, then falls back to a hash-switch loop that skips unrecognised properties until
 * the closing brace.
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

public class _MessageBase_DslJsonConverter implements Configuration {
	
	private final static Charset utf8 = Charset.forName("UTF-8");
	
	@Override
	@SuppressWarnings("unchecked")
	public void configure(DslJson runtime) {
		// One instance serves as binder, reader and writer, so every path shares the same
		// alwaysSerialize setting.
		ObjectFormatConverter objectConverter = new ObjectFormatConverter(runtime);
		runtime.registerBinder(MessageBase.class, objectConverter);
		runtime.registerReader(MessageBase.class, objectConverter);
		runtime.registerWriter(MessageBase.class, objectConverter);
	}

	public final static class ObjectFormatConverter implements FormatConverter<MessageBase>, JsonReader.BindObject<MessageBase> {
		
		private final boolean alwaysSerialize;
		private final DslJson dslJson;
		
		ObjectFormatConverter(DslJson runtime) {
			// Inverted omitDefaults: when the runtime omits defaults, the minimal writer is used
			// and a null type is left out.
			this.alwaysSerialize = !runtime.omitDefaults;
			this.dslJson = runtime;
		}
		
		@Override
		public MessageBase read(JsonReader reader) throws IOException {
			// A JSON null literal yields null instead of an empty MessageBase.
			if (reader.wasNull()) return null;
			return bind(reader, new MessageBase());
		}

		/**
		 * Pre-encoded name bytes avoid re-encoding on each write; the quoted form already carries
		 * the colon for full mode.
		 */
		private final static byte[] quoted_type = "\"type\":".getBytes(utf8);
		private final static byte[] name_type = "type".getBytes(utf8);

		@Override
		public final void write(final JsonWriter writer, final MessageBase instance) {
			if (instance == null) {
				writer.writeNull();
			} else {
				writer.writeByte(JsonWriter.OBJECT_START);
				if (alwaysSerialize) {
					writeContentFull(writer, instance);
					writer.writeByte(JsonWriter.OBJECT_END);
				} else if (writeContentMinimal(writer, instance)) {
					// writeContentMinimal leaves a trailing comma after its property, so that last
					// byte is overwritten with '}' rather than appended, e.g. {"type":"x", becomes
					// {"type":"x"}.
					writer.getByteBuffer()[writer.size() - 1] = JsonWriter.OBJECT_END;
				} else {
					writer.writeByte(JsonWriter.OBJECT_END);
				}
			}
		}

		@Override
		public void writeContentFull(final JsonWriter writer, final MessageBase instance) {
			writer.writeAscii(quoted_type);
			// Full mode keeps the key even when empty, producing {"type":null}.
			if (instance.getType() == null) {
				writer.writeNull();
			} else {
				StringConverter.serialize(instance.getType(), writer);
			}
		}

		@Override
		public boolean writeContentMinimal(final JsonWriter writer, final MessageBase instance) {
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
			return hasWritten;
		}

		@Override
		public MessageBase bind(final JsonReader reader, final MessageBase instance) throws IOException {
			// bind expects the reader positioned on '{'; readContent instead assumes the brace has
			// already been consumed.
			if (reader.last() != '{') throw reader.newParseError("Expecting '{' for object start");
			reader.getNextToken();
			bindContent(reader, instance);
			return instance;
		}

		@Override
		public MessageBase readContent(com.dslplatform.json.JsonReader reader) throws IOException {
			MessageBase instance = new MessageBase();
			bindContent(reader, instance);
			return instance;
		}

		@SuppressWarnings("rawtypes")
		public void bindContent(
			final JsonReader reader,
			final MessageBase instance)
			throws IOException {
				
			// An empty object leaves the instance with its default field values.
			if (reader.last() == '}') return;
			// fast path: weak hash of the "type" property name
			if (reader.fillNameWeakHash() == 0x1c2 && reader.wasLastName(name_type)) {
				reader.getNextToken();
				instance.setType(StringConverter.READER.read(reader));
				if (reader.getNextToken() == '}') return;
				if (reader.last() == ',') {
					reader.getNextToken();
					// Refreshes the stored name hash that bindSlow switches on for the next
					// property.
					reader.fillNameWeakHash();
					bindSlow(reader, instance, 1);
				}
				if (reader.last() != '}') throw reader.newParseError("Expecting '}' for object end");
				return;
			}
			bindSlow(reader, instance, 0);
		}
		
		private void bindSlow(final JsonReader reader, final MessageBase instance, final int index)
				throws IOException {
				
			// Unmatched hashes fall to default, where the value is skipped so unrecognised
			// properties do not fail the parse.
			switch(reader.getLastHash()) {
				case 0x5127f14d:
					reader.getNextToken();
					instance.setType(StringConverter.READER.read(reader));
					reader.getNextToken(); //last token is consumed by reader
					break;
				default:
					reader.getNextToken();
					reader.skip();
			}
			// Each comma introduces another name; a repeated "type" overwrites the earlier value.
			while(reader.last() == ',') {
				reader.getNextToken();
				switch(reader.fillName()) {
					case 0x5127f14d:
						reader.getNextToken();
						instance.setType(StringConverter.READER.read(reader));
						reader.getNextToken(); //last token is consumed by reader
						break;
					default:
						reader.getNextToken();
						reader.skip();
				}
			}
			// Anything other than '}' after the last value is a parse error.
			if (reader.last() != '}') throw reader.newParseError("Expecting '}' for object end");
		}
	}
}
