/*
 * Adds a message string to the inherited type; inside this package the simple name Error means
 * this class rather than java.lang.Error.
 */
package io.coinapi.websocket.model;

public class Error extends MessageBase {
	private String message;

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
