/*
 * Carries one message with a symbol id, a sequence number, two timestamps, and separate ask and
 * bid lists, on top of the type string inherited from MessageBase.
 */
package io.coinapi.websocket.model;

import java.time.OffsetDateTime;
import java.util.List;

public class Book extends MessageBase {
	private String symbolId;
	private Integer sequence;
	private OffsetDateTime timeExchange;
	private OffsetDateTime timeCoinApi;
	/**
	 * The list getters and setters pass the same List reference through without copying. Anything
	 * a caller changes in the list given to setAsks or setBids, or in one taken from getAsks or
	 * getBids, also shows up in this object; a list never set reads back as null.
	 */
	private List<Asks> asks;
	private List<Bids> bids;

	public String getSymbolId() {
		return symbolId;
	}

	public void setSymbolId(String symbolId) {
		this.symbolId = symbolId;
	}

	public Integer getSequence() {
		return sequence;
	}

	public void setSequence(Integer sequence) {
		this.sequence = sequence;
	}

	public OffsetDateTime getTimeExchange() {
		return timeExchange;
	}

	public void setTimeExchange(OffsetDateTime timeExchange) {
		this.timeExchange = timeExchange;
	}

	public OffsetDateTime getTimeCoinApi() {
		return timeCoinApi;
	}

	public void setTimeCoinApi(OffsetDateTime timeCoinApi) {
		this.timeCoinApi = timeCoinApi;
	}

	public List<Asks> getAsks() {
		return asks;
	}

	public void setAsks(List<Asks> asks) {
		this.asks = asks;
	}

	public List<Bids> getBids() {
		return bids;
	}

	public void setBids(List<Bids> bids) {
		this.bids = bids;
	}
}
