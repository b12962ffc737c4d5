/*
 * Tests the DSL-JSON readers and writers of each message model. Each sample string is the exact
 * text its type's writer produces, so a read followed by a write must give it back character for
 * character. Helpers split a sample into its top-level members, rebuild an object from them and
 * reverse their order. The tests use these to feed members rotated, padded with unknown fields,
 * cut short or corrupted. One shared DslJson serves most tests; others build instances that skip
 * default values or find converters only through the service loader.
 */
package io.coinapi.websocket.model;

import com.dslplatform.json.ConfigurationException;
import com.dslplatform.json.DslJson;
import com.dslplatform.json.ParsingException;
import com.dslplatform.json.runtime.Settings;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class ConvertersTest {
	/**
	 * Each sample is kept in its writer's member order, because the tests compare written output
	 * against it as a string; reordering a sample's members would fail those comparisons.
	 */
	private static final String TRADE = "{\"uuid\":\"770C7A3B-7258-4441-8182-83740F3E2457\",\"type\":\"trade\",\"time_coinapi\":\"2017-03-18T22:42:21.3763342Z\",\"price\":770.5,\"time_exchange\":\"2017-03-18T22:42:21.123Z\",\"taker_side\":\"BUY\",\"size\":0.05,\"sequence\":2323346,\"symbol_id\":\"BITSTAMP_SPOT_BTC_USD\"}";
	private static final String QUOTE = "{\"bid_price\":760.25,\"ask_size\":3252.0,\"type\":\"quote\",\"time_coinapi\":\"2017-03-18T22:42:21.3763342Z\",\"bid_size\":124.5,\"time_exchange\":\"2017-03-18T22:42:21.0012Z\",\"ask_price\":770.75,\"sequence\":2323347,\"symbol_id\":\"BITSTAMP_SPOT_BTC_USD\"}";
	private static final String BOOK = "{\"type\":\"book5\",\"time_coinapi\":\"2017-03-18T22:42:21.3763342Z\",\"bids\":[{\"size\":42.0,\"price\":456.1},{\"size\":5.5,\"price\":456.09}],\"asks\":[{\"size\":123.0,\"price\":456.35},{\"size\":23.0,\"price\":456.36}],\"time_exchange\":\"2017-03-18T22:42:21.5Z\",\"sequence\":2323348,\"symbol_id\":\"BITSTAMP_SPOT_BTC_USD\"}";
	private static final String OHLCV = "{\"time_period_start\":\"2017-08-09T14:31:00Z\",\"time_open\":\"2017-08-09T14:31:01.25Z\",\"price_open\":3255.59,\"volume_traded\":1.025,\"price_close\":3244.74,\"price_low\":3244.7,\"sequence\":2323349,\"trades_count\":10,\"price_high\":3255.6,\"type\":\"ohlcv\",\"time_close\":\"2017-08-09T14:31:46.0123456Z\",\"time_period_end\":\"2017-08-09T14:32:00Z\",\"period_id\":\"1MIN\",\"symbol_id\":\"BITSTAMP_SPOT_BTC_USD\"}";
	private static final String VOLUME_BY_SYMBOL = "{\"asset_id_quote\":\"USD\",\"volume_base\":1.5,\"volume_quote\":1200.5,\"asset_id_base\":\"BTC\",\"symbol_id\":\"BITSTAMP_SPOT_BTC_USD\"}";
	/**
	 * The first entry is VOLUME_BY_SYMBOL itself, so the nested entry is written in the same order
	 * as the standalone sample.
	 */
	private static final String VOLUME = "{\"type\":\"volume\",\"volume_by_symbol\":[" + VOLUME_BY_SYMBOL + ",{\"asset_id_quote\":\"EUR\",\"volume_base\":20.0,\"volume_quote\":3000.25,\"asset_id_base\":\"ETH\",\"symbol_id\":\"KRAKEN_SPOT_ETH_EUR\"}],\"time_coinapi\":\"2017-03-18T22:42:21.3763342Z\",\"period_id\":\"1HRS\"}";
	/**
	 * Unlike the other samples, HELLO has no type member.
	 */
	private static final String HELLO = "{\"subscribe_filter_exchange_id\":[\"BITSTAMP\"],\"subscribe_filter_symbol_id\":[\"BITSTAMP_SPOT_BTC_USD\",\"BITFINEX_SPOT_BTC_LTC\"],\"subscribe_update_limit_ms_quote\":100,\"subscribe_filter_period_id\":[\"1MIN\"],\"subscribe_data_type\":[\"trade\",\"quote\"],\"heartbeat\":false,\"subscribe_update_limit_ms_book_snapshot\":1000,\"apikey\":\"73034021-THIS-IS-SAMPLE-KEY\",\"subscribe_filter_asset_id\":[\"BTC\",\"USD\"]}";
	private static final String ERROR = "{\"type\":\"error\",\"message\":\"Invalid API key\"}";
	private static final String RECONNECT = "{\"type\":\"reconnect\",\"before_time\":\"2020-09-08T12:20:44.1234567Z\",\"within_seconds\":10}";

	// every converter with a message in its own field order, all fields set
	private static final Map<Class<?>, String> SAMPLES = new LinkedHashMap<>();
	static {
		// A LinkedHashMap keeps this insertion order, so the loops below visit the types in a
		// fixed order; the MessageBase sample is a single member, which makes loops that need two
		// members skip it.
		SAMPLES.put(MessageBase.class, "{\"type\":\"trade\"}");
		SAMPLES.put(Hello.class, HELLO);
		SAMPLES.put(Trades.class, TRADE);
		SAMPLES.put(Quotes.class, QUOTE);
		SAMPLES.put(Book.class, BOOK);
		SAMPLES.put(OHLCV.class, OHLCV);
		SAMPLES.put(Volume.class, VOLUME);
		SAMPLES.put(VolumeBySymbol.class, VOLUME_BY_SYMBOL);
		SAMPLES.put(Error.class, ERROR);
		SAMPLES.put(Reconnect.class, RECONNECT);
	}

	/**
	 * basicSetup adds runtime analysis on top of the registered converters; the last test shows
	 * that Book's level lists need it.
	 */
	private final DslJson<Object> dslJson = new DslJson<>(Settings.basicSetup());

	/**
	 * Takes the DslJson instance as an argument so that tests can read with other configurations.
	 */
	private <T> T read(DslJson<Object> json, Class<T> type, String message) throws IOException {
		final byte[] bytes = message.getBytes(StandardCharsets.UTF_8);
		return json.deserialize(type, bytes, bytes.length);
	}

	private <T> T read(Class<T> type, String message) throws IOException {
		return read(dslJson, type, message);
	}

	/**
	 * Serializes into a byte buffer and decodes it as UTF-8 so that output can be compared as a
	 * string.
	 */
	private static String write(DslJson<Object> json, Object value) throws IOException {
		final ByteArrayOutputStream out = new ByteArrayOutputStream();
		json.serialize(value, out);
		return out.toString("UTF-8");
	}

	/**
	 * Read and then write with the shared instance; a sample comes back unchanged only if every
	 * field survives and the writer's order is fixed.
	 */
	private String roundTrip(Class<?> type, String message) throws IOException {
		return write(dslJson, read(type, message));
	}

	// the top-level "name":value members of a JSON object
	private static List<String> members(String object) {
		final List<String> members = new ArrayList<>();
		// Depth counts open braces and brackets, so only commas at depth 0 separate members;
		// braces or brackets inside quoted values would be counted too, so the inputs contain
		// none.
		int depth = 0;
		int start = 1;
		// Starting at 1 and stopping before the last character skips the outer braces: for
		// {"a":1,"b":[2,3]} this yields "a":1 and "b":[2,3], because the comma inside [2,3] is at
		// depth 1.
		for (int i = 1; i < object.length() - 1; i++) {
			final char c = object.charAt(i);
			if (c == '{' || c == '[') depth++;
			else if (c == '}' || c == ']') depth--;
			else if (c == ',' && depth == 0) {
				members.add(object.substring(start, i));
				start = i + 1;
			}
		}
		// The last member has no comma after it, so it is added after the loop; for {} the result
		// is one empty string.
		members.add(object.substring(start, object.length() - 1));
		return members;
	}

	private static String object(List<String> members) {
		return "{" + String.join(",", members) + "}";
	}

	private static String reversed(String object) {
		final List<String> members = members(object);
		Collections.reverse(members);
		return object(members);
	}

	/**
	 * Only the start of the message is compared, so any text after it does not matter; exceptions
	 * other than ParsingException propagate and fail the test.
	 */
	private static void assertParseError(String expected, ThrowingRunnable action) throws IOException {
		try {
			action.run();
			fail("expected: " + expected);
		} catch (ParsingException e) {
			assertTrue(e.getMessage(), e.getMessage().startsWith(expected));
		}
	}

	/**
	 * Runnable cannot throw the checked IOException that read declares, so the lambdas need this
	 * interface.
	 */
	private interface ThrowingRunnable {
		void run() throws IOException;
	}

	@Test
	public void helloIsWrittenAndReadBack() throws IOException {
		final Hello hello = new Hello();
		hello.setApikey("73034021-THIS-IS-SAMPLE-KEY");
		hello.setHeartbeat(false);
		hello.setSubscribeDataType(new String[]{"trade", "quote"});
		hello.setSubscribeFilterSymbolId(new String[]{"BITSTAMP_SPOT_BTC_USD", "BITFINEX_SPOT_BTC_LTC"});
		hello.setSubscribeFilterAssetId(new String[]{"BTC", "USD"});
		hello.setSubscribeFilterPeriodId(new String[]{"1MIN"});
		hello.setSubscribeFilterExchangeId(new String[]{"BITSTAMP"});
		hello.setSubscribeUpdateLimitMsQuote(100);
		hello.setSubscribeUpdateLimitMsBookSnapshot(1000);
		// The setters are called in a different order from HELLO's members, yet the output must
		// match, so the writer's order does not depend on the order in which fields were set.
		assertEquals(HELLO, write(dslJson, hello));

		final Hello back = read(Hello.class, HELLO);
		assertEquals("73034021-THIS-IS-SAMPLE-KEY", back.getApikey());
		assertEquals(false, back.getHeartbeat());
		assertArrayEquals(new String[]{"trade", "quote"}, back.getSubscribeDataType());
		assertArrayEquals(new String[]{"BTC", "USD"}, back.getSubscribeFilterAssetId());
		assertEquals(Integer.valueOf(1000), back.getSubscribeUpdateLimitMsBookSnapshot());
	}

	@Test
	public void messageBaseReadsOnlyTheType() throws IOException {
		// A full trade message is read as MessageBase, which must skip every member except type
		// without failing.
		final MessageBase message = read(MessageBase.class, TRADE);
		assertEquals("trade", message.getType());
		assertEquals("{\"type\":\"trade\"}", write(dslJson, message));
	}

	@Test
	public void tradeIsReadAndWritten() throws IOException {
		final Trades trade = read(Trades.class, TRADE);
		assertEquals("trade", trade.getType());
		assertEquals("BITSTAMP_SPOT_BTC_USD", trade.getSymbolId());
		assertEquals(Integer.valueOf(2323346), trade.getSequence());
		assertEquals(OffsetDateTime.parse("2017-03-18T22:42:21.123Z"), trade.getTimeExchange());
		assertEquals(OffsetDateTime.parse("2017-03-18T22:42:21.3763342Z"), trade.getTimeCoinApi());
		assertEquals("770C7A3B-7258-4441-8182-83740F3E2457", trade.getUuid());
		// A delta of 0 demands exact equality, which holds because the parsed value and the
		// literal are the same double.
		assertEquals(770.5, trade.getPrice(), 0);
		assertEquals(0.05, trade.getSize(), 0);
		assertEquals("BUY", trade.getTakerSide());
		assertEquals(TRADE, write(dslJson, trade));
	}

	@Test
	public void quoteIsReadAndWritten() throws IOException {
		final Quotes quote = read(Quotes.class, QUOTE);
		assertEquals("quote", quote.getType());
		assertEquals(Integer.valueOf(2323347), quote.getSequence());
		assertEquals(OffsetDateTime.parse("2017-03-18T22:42:21.0012Z"), quote.getTimeExchange());
		assertEquals(770.75, quote.getAskPrice(), 0);
		assertEquals(3252.0, quote.getAskSize(), 0);
		assertEquals(760.25, quote.getBidPrice(), 0);
		assertEquals(124.5, quote.getBidSize(), 0);
		assertEquals(QUOTE, write(dslJson, quote));
	}

	@Test
	public void bookIsReadAndWrittenWithItsLevels() throws IOException {
		final Book book = read(Book.class, BOOK);
		assertEquals("book5", book.getType());
		assertEquals("BITSTAMP_SPOT_BTC_USD", book.getSymbolId());
		assertEquals(OffsetDateTime.parse("2017-03-18T22:42:21.5Z"), book.getTimeExchange());
		assertEquals(2, book.getAsks().size());
		assertEquals(456.36, book.getAsks().get(1).getPrice(), 0);
		assertEquals(23.0, book.getAsks().get(1).getSize(), 0);
		assertEquals(2, book.getBids().size());
		assertEquals(456.1, book.getBids().get(0).getPrice(), 0);
		assertEquals(5.5, book.getBids().get(1).getSize(), 0);
		// Within each level, size is written before price, as in BOOK.
		assertEquals(BOOK, write(dslJson, book));
	}

	@Test
	public void ohlcvIsReadAndWritten() throws IOException {
		final OHLCV ohlcv = read(OHLCV.class, OHLCV);
		assertEquals("ohlcv", ohlcv.getType());
		assertEquals("1MIN", ohlcv.getPeriodId());
		assertEquals(OffsetDateTime.parse("2017-08-09T14:31:00Z"), ohlcv.getTimePeriodStart());
		assertEquals(OffsetDateTime.parse("2017-08-09T14:32:00Z"), ohlcv.getTimePeriodEnd());
		assertEquals(OffsetDateTime.parse("2017-08-09T14:31:01.25Z"), ohlcv.getTimeOpen());
		assertEquals(OffsetDateTime.parse("2017-08-09T14:31:46.0123456Z"), ohlcv.getTimeClose());
		assertEquals(3255.59, ohlcv.getPriceOpen(), 0);
		assertEquals(3255.6, ohlcv.getPriceHigh(), 0);
		assertEquals(3244.7, ohlcv.getPriceLow(), 0);
		assertEquals(3244.74, ohlcv.getPriceClose(), 0);
		assertEquals(1.025, ohlcv.getVolumeTraded(), 0);
		assertEquals(Integer.valueOf(10), ohlcv.getTradesCount());
		assertEquals(OHLCV, write(dslJson, ohlcv));
	}

	@Test
	public void volumeIsReadAndWrittenWithItsEntries() throws IOException {
		final Volume volume = read(Volume.class, VOLUME);
		assertEquals("volume", volume.getType());
		assertEquals("1HRS", volume.getPeriodId());
		assertEquals(OffsetDateTime.parse("2017-03-18T22:42:21.3763342Z"), volume.getTimeCoinApi());
		assertEquals(2, volume.getVolumeBySymbol().size());
		final VolumeBySymbol second = volume.getVolumeBySymbol().get(1);
		assertEquals("KRAKEN_SPOT_ETH_EUR", second.getSymbolId());
		assertEquals("ETH", second.getAssetIdBase());
		assertEquals("EUR", second.getAssetIdQuote());
		assertEquals(20.0, second.getVolumeBase(), 0);
		assertEquals(3000.25, second.getVolumeQuote(), 0);
		assertEquals(VOLUME, write(dslJson, volume));
	}

	@Test
	public void errorIsReadAndWritten() throws IOException {
		final Error error = read(Error.class, ERROR);
		assertEquals("error", error.getType());
		assertEquals("Invalid API key", error.getMessage());
		assertEquals(ERROR, write(dslJson, error));
	}

	@Test
	public void reconnectIsReadAndWritten() throws IOException {
		final Reconnect reconnect = read(Reconnect.class, RECONNECT);
		assertEquals("reconnect", reconnect.getType());
		assertEquals(Integer.valueOf(10), reconnect.getWithinSeconds());
		assertEquals(OffsetDateTime.parse("2020-09-08T12:20:44.1234567Z"), reconnect.getBeforeTime());
		assertEquals(RECONNECT, write(dslJson, reconnect));
	}

	/**
	 * Each pass rotates the list by one, so n members give the n-1 orders other than the writer's;
	 * for type, a, b this tests b, type, a and then a, b, type. The output must still equal the
	 * sample.
	 */
	@Test
	public void fieldsInAnotherOrderAreRead() throws IOException {
		for (Map.Entry<Class<?>, String> sample : SAMPLES.entrySet()) {
			final List<String> members = members(sample.getValue());
			for (int i = 1; i < members.size(); i++) {
				Collections.rotate(members, 1);
				assertEquals(sample.getValue(), roundTrip(sample.getKey(), object(members)));
			}
		}
	}

	/**
	 * An unknown member is inserted at each of the n+1 positions, including after the last member.
	 * Even positions use an object with nested arrays, a null and a string holding "}", which the
	 * skipper must not take as the end; odd positions use nested arrays.
	 */
	@Test
	public void unknownFieldsAreSkipped() throws IOException {
		for (Map.Entry<Class<?>, String> sample : SAMPLES.entrySet()) {
			final List<String> members = members(sample.getValue());
			for (int i = 0; i <= members.size(); i++) {
				final List<String> withUnknown = new ArrayList<>(members);
				withUnknown.add(i, i % 2 == 0 ? "\"unknown\":{\"a\":[1,{\"b\":null}],\"c\":\"}\"}" : "\"other\":[[1,2],{\"d\":true}]");
				assertEquals(sample.getValue(), roundTrip(sample.getKey(), object(withUnknown)));
			}
		}
	}

	/**
	 * Reading {} leaves every field null, and this writer emits nulls, so the output ends in
	 * ":null}" (for MessageBase it is {"type":null}). That output must then read back unchanged in
	 * both writer order and reversed order.
	 */
	@Test
	public void explicitNullsAreRead() throws IOException {
		for (Class<?> type : SAMPLES.keySet()) {
			final String nulls = roundTrip(type, "{}");
			assertTrue(nulls, nulls.endsWith(":null}"));
			assertEquals(nulls, roundTrip(type, nulls));
			assertEquals(nulls, roundTrip(type, reversed(nulls)));
		}
		// The JSON literal null reads as a null reference rather than an object with empty fields.
		assertNull(read(Trades.class, "null"));
	}

	@Test
	public void skipDefaultValuesLeavesNullFieldsOut() throws IOException {
		// With skipDefaultValues, null fields are left out, so an all-null object writes as {}.
		final DslJson<Object> minimal = new DslJson<>(Settings.basicSetup().skipDefaultValues(true));
		for (Map.Entry<Class<?>, String> sample : SAMPLES.entrySet()) {
			assertEquals("{}", write(minimal, read(sample.getKey(), "{}")));
			// a message that ends early in the converter's own order
			final List<String> members = members(sample.getValue());
			// Each prefix of 1 to n members, kept in writer order, must read and write back
			// exactly; for three members these are the first one, the first two, and all three.
			for (int i = 1; i <= members.size(); i++) {
				final String prefix = object(members.subList(0, i));
				assertEquals(prefix, write(minimal, read(sample.getKey(), prefix)));
			}
		}
	}

	@Test
	public void malformedInputFailsWithTheConvertersMessage() throws IOException {
		for (Map.Entry<Class<?>, String> sample : SAMPLES.entrySet()) {
			final Class<?> type = sample.getKey();
			final String message = sample.getValue();
			final List<String> members = members(message);
			// Replacing the opening brace with [ must fail before any member is read.
			assertParseError("Expecting '{' for object start", () -> read(type, "[" + message.substring(1)));
			if (members.size() > 1) {
				// The first comma becomes ], as in {"a":1]"b":2}; this is only possible when there
				// are at least two members.
				final String missingComma = "{" + members.get(0) + "]" + object(members.subList(1, members.size())).substring(1);
				assertParseError("Expecting ',' for other mandatory properties", () -> read(type, missingComma));
			}
			// The end-of-object check is run both in writer order and in reversed order, with the
			// closing brace replaced by ].
			for (String order : Arrays.asList(message, reversed(message))) {
				assertParseError("Expecting '}' for object end", () -> read(type, order.substring(0, order.length() - 1) + "]"));
			}
		}
	}

	@Test
	public void withoutRuntimeSupportTheRegisteredConvertersWorkButBookFindsNoLevels() throws IOException {
		// These settings only load converters through the service loader, with no runtime analysis
		// to build missing ones.
		final DslJson<Object> noRuntime = new DslJson<>(new DslJson.Settings<>().includeServiceLoader());
		for (Map.Entry<Class<?>, String> sample : SAMPLES.entrySet()) {
			// Book is left out of the loop because its level lists cannot be converted here, as
			// the asserts below show.
			if (sample.getKey() == Book.class) continue;
			assertEquals(sample.getValue(), write(noRuntime, read(noRuntime, sample.getKey(), sample.getValue())));
		}
		try {
			read(noRuntime, Book.class, BOOK);
			fail();
		} catch (ConfigurationException e) {
			// Reading fails on the Bids element type, so the Book converter itself is found; only
			// the list element types lack converters.
			assertTrue(e.getMessage(), e.getMessage().startsWith("Unable to find reader for class io.coinapi.websocket.model.Bids"));
		}
		final Book book = new Book();
		// One empty Asks gives the writer a list element to convert, and the writer fails on its
		// type.
		book.setAsks(Arrays.asList(new Asks()));
		try {
			write(noRuntime, book);
			fail();
		} catch (ConfigurationException e) {
			assertTrue(e.getMessage(), e.getMessage().startsWith("Unable to find writer for class io.coinapi.websocket.model.Asks"));
		}
	}
}
