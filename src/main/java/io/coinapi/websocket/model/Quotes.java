/*
 * Carries one ask price and size and one bid price and size for a symbol, with a sequence number
 * and two timestamps, on top of the inherited type string.
 */
package io.coinapi.websocket.model;

import java.time.OffsetDateTime;

public class Quotes extends MessageBase {
	private String symbolId;
	/**
	 * The sequence is stored verbatim with no ordering or gap check, so any comparison of
	 * consecutive sequence numbers rests with the caller, and a null has to be handled before
	 * unboxing.
	 */
	private Integer sequence;
	private OffsetDateTime timeExchange;
	private OffsetDateTime timeCoinApi;
	/**
	 * Ask and bid values are four independent boxed Doubles, so one side may be set while the
	 * other stays null, and nothing checks the bid price against the ask price.
	 */
	private Double askPrice;
	private Double askSize;
	private Double bidPrice;
	private Double bidSize;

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

	public Double getAskPrice() {
		return askPrice;
	}

	public void setAskPrice(Double askPrice) {
		this.askPrice = askPrice;
	}

	public Double getAskSize() {
		return askSize;
	}

	public void setAskSize(Double askSize) {
		this.askSize = askSize;
	}

	public Double getBidPrice() {
		return bidPrice;
	}

	public void setBidPrice(Double bidPrice) {
		this.bidPrice = bidPrice;
	}

	public Double getBidSize() {
		return bidSize;
	}

	public void setBidSize(Double bidSize) {
		this.bidSize = bidSize;
	}
}
