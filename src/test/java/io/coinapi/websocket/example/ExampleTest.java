/*
 * Runs Example.main on two piped lines, with the standard streams swapped for byte buffers. It
 * checks that a line that fails to parse only reports its error message, and that the next line is
 * still read and printed with each absent field written as null.
 */
package io.coinapi.websocket.example;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;

public class ExampleTest {
	@Test
	public void aLineWithABadTimeIsReportedAndTheNextOneIsRead() throws Exception {
		// The first line's month value is 13, outside 1 to 12, so reading it throws; the second
		// line sets only type and price.
		final String input = "{\"type\":\"trade\",\"time_exchange\":\"2013-13-28T22:40:50Z\"}\n{\"type\":\"trade\",\"price\":770.5}\n";
		final InputStream in = System.in;
		final PrintStream out = System.out;
		final PrintStream err = System.err;
		final ByteArrayOutputStream printed = new ByteArrayOutputStream();
		final ByteArrayOutputStream reported = new ByteArrayOutputStream();
		// The finally restores the JVM-wide streams even if main throws, so later tests are not
		// left reading from or writing into these buffers.
		try {
			System.setIn(new ByteArrayInputStream(input.getBytes(StandardCharsets.UTF_8)));
			System.setOut(new PrintStream(printed, true, "UTF-8"));
			System.setErr(new PrintStream(reported, true, "UTF-8"));
			Example.main(new String[]{"Trades"});
		} finally {
			System.setIn(in);
			System.setOut(out);
			System.setErr(err);
		}
		assertEquals("Invalid value for MonthOfYear (valid values 1 - 12): 13", reported.toString("UTF-8").trim());
		assertEquals("{\"uuid\":null,\"type\":\"trade\",\"time_coinapi\":null,\"price\":770.5,\"time_exchange\":null,\"taker_side\":null,\"size\":null,\"sequence\":null,\"symbol_id\":null}", printed.toString("UTF-8").trim());
	}
}
