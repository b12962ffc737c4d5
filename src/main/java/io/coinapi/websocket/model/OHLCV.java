/*
 * Stores one record per symbol and period id: start and end of the period, two further timestamps,
 * four Double prices, a traded volume and a trade count, plus the inherited type string. It only
 * holds what setters give it. Nothing checks that the low is at most the high, that the open and
 * close fall between them, or that the period start precedes its end.
 */
package io.coinapi.websocket.model;

import java.time.OffsetDateTime;

public class OHLCV extends MessageBase {
	private String symbolId;
	private Integer sequence;
	private String periodId;
	/**
	 * OffsetDateTime values are immutable, so sharing them through the getters and setters cannot
	 * let a caller alter this record's times.
	 */
	private OffsetDateTime timePeriodStart;
	private OffsetDateTime timePeriodEnd;
	private OffsetDateTime timeOpen;
	private OffsetDateTime timeClose;
	/**
	 * Boxed Doubles stay null until set. Comparing two of them with == checks object identity
	 * rather than numeric value, so two prices of 101.5 produced by separate parses can compare
	 * unequal.
	 */
	private Double priceOpen;
	private Double priceHigh;
	private Double priceLow;
	private Double priceClose;
	private Double volumeTraded;
	/**
	 * Declared as Integer, so a never-set count reads back as null and assigning it to an int
	 * throws NullPointerException on unboxing.
	 */
	private Integer tradesCount;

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

	public String getPeriodId() {
		return periodId;
	}

	public void setPeriodId(String periodId) {
		this.periodId = periodId;
	}

	public OffsetDateTime getTimePeriodStart() {
		return timePeriodStart;
	}

	public void setTimePeriodStart(OffsetDateTime timePeriodStart) {
		this.timePeriodStart = timePeriodStart;
	}

	public OffsetDateTime getTimePeriodEnd() {
		return timePeriodEnd;
	}

	public void setTimePeriodEnd(OffsetDateTime timePeriodEnd) {
		this.timePeriodEnd = timePeriodEnd;
	}

	public OffsetDateTime getTimeOpen() {
		return timeOpen;
	}

	public void setTimeOpen(OffsetDateTime timeOpen) {
		this.timeOpen = timeOpen;
	}

	public OffsetDateTime getTimeClose() {
		return timeClose;
	}

	public void setTimeClose(OffsetDateTime timeClose) {
		this.timeClose = timeClose;
	}

	public Double getPriceOpen() {
		return priceOpen;
	}

	public void setPriceOpen(Double priceOpen) {
		this.priceOpen = priceOpen;
	}

	public Double getPriceHigh() {
		return priceHigh;
	}

	public void setPriceHigh(Double priceHigh) {
		this.priceHigh = priceHigh;
	}

	public Double getPriceLow() {
		return priceLow;
	}

	public void setPriceLow(Double priceLow) {
		this.priceLow = priceLow;
	}

	public Double getPriceClose() {
		return priceClose;
	}

	public void setPriceClose(Double priceClose) {
		this.priceClose = priceClose;
	}

	public Double getVolumeTraded() {
		return volumeTraded;
	}

	public void setVolumeTraded(Double volumeTraded) {
		this.volumeTraded = volumeTraded;
	}

	public Integer getTradesCount() {
		return tradesCount;
	}

	public void setTradesCount(Integer tradesCount) {
		this.tradesCount = tradesCount;
	}
}
