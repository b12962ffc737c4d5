package io.coinapi.websocket.example;

import com.dslplatform.json.DslJson;
import com.dslplatform.json.runtime.Settings;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

// Reads CoinAPI WebSocket messages from standard input, one per line, into the model class
// that the argument names (e.g. Trades), and prints each written back as JSON.
public class Example {
	public static void main(String[] args) throws Exception {
		// The argument must be a class name in the model package, such as Trades. A missing or
		// unknown name ends the program before any input is read.
		final Class<?> type = Class.forName("io.coinapi.websocket.model." + args[0]);
		final DslJson<Object> dslJson = new DslJson<>(Settings.basicSetup());
		final BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line;
		while ((line = in.readLine()) != null) {
			// Blank lines are skipped, not reported as parse errors.
			if (line.trim().isEmpty()) continue;
			final byte[] bytes = line.getBytes(StandardCharsets.UTF_8);
			// A line that fails to read or write is reported on standard error, and the loop goes
			// on to the next line.
			try {
				dslJson.serialize(dslJson.deserialize(type, bytes, bytes.length), System.out);
				System.out.println();
			} catch (IOException | RuntimeException e) {
				System.err.println(e.getMessage());
			}
		}
	}
}
