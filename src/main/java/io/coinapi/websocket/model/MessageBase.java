/*
 * Holds only a message's type string, which stays null until set or read.
 */
package io.coinapi.websocket.model;

public class MessageBase {
	private String type;

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
}
