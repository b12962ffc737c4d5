/*
 * Holds an Integer seconds count and an OffsetDateTime alongside the inherited type. Both stay
 * null until set, and nothing here derives one from the other or checks that they agree.
 */
package io.coinapi.websocket.model;

import java.time.OffsetDateTime;

public class Reconnect extends MessageBase {
	private Integer withinSeconds;
	private OffsetDateTime beforeTime;

	public Integer getWithinSeconds() {
		return withinSeconds;
	}

	public void setWithinSeconds(Integer withinSeconds) {
		this.withinSeconds = withinSeconds;
	}

	public OffsetDateTime getBeforeTime() {
		return beforeTime;
	}

	public void setBeforeTime(OffsetDateTime beforeTime) {
		this.beforeTime = beforeTime;
	}
}
