/*
 * Describes one record on a symbol: an id string, a price, a size and a side string, with a
 * sequence number, two timestamps and the inherited type.
 */
package io.coinapi.websocket.model;

import java.time.OffsetDateTime;

public class Trades extends MessageBase {
	private String symbolId;
	private Integer sequence;
	private OffsetDateTime timeExchange;
	private OffsetDateTime timeCoinApi;
	/**
	 * The uuid is kept as a plain String with no format check, so whatever text the setter
	 * receives, null included, is stored as is.
	 */
	private String uuid;
	private Double price;
	private Double size;
	/**
	 * The taker side is free text. No enum or validation limits its values, so callers comparing
	 * it must match the exact string, case included.
	 */
	private String takerSide;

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

	public String getUuid() {
		return uuid;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	public Double getPrice() {
		return price;
	}

	public void setPrice(Double price) {
		this.price = price;
	}

	public Double getSize() {
		return size;
	}

	public void setSize(Double size) {
		this.size = size;
	}

	public String getTakerSide() {
		return takerSide;
	}

	public void setTakerSide(String takerSide) {
		this.takerSide = takerSide;
	}
}
