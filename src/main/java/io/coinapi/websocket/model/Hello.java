/*
 * Gathers an API key, a heartbeat flag, five string-array filters and two Integer limits in one
 * bean that a caller fills through setters. Unlike the message classes it does not extend
 * MessageBase, so it carries no type field. Every field is a boxed type or an array and starts as
 * null, which leaves it unset until its setter runs.
 */
package io.coinapi.websocket.model;

public class Hello {
	private String apikey;
	/**
	 * Boolean rather than boolean, so getHeartbeat returns null when never set, and unboxing that
	 * null in an if or an assignment to boolean throws NullPointerException.
	 */
	private Boolean heartbeat;
	/**
	 * Each array setter stores the caller's array itself and each getter hands that same array
	 * back. Writing into an element afterwards changes this object's filters too, and an empty
	 * array and null stay distinct values.
	 */
	private String[] subscribeDataType;
	private String[] subscribeFilterSymbolId;
	private String[] subscribeFilterAssetId;
	private String[] subscribeFilterPeriodId;
	private String[] subscribeFilterExchangeId;
	/**
	 * Boxed Integers keep null, meaning never set, apart from 0, which a setter stores as a real
	 * value; unboxing a null limit into an int throws NullPointerException.
	 */
	private Integer subscribeUpdateLimitMsQuote;
	private Integer subscribeUpdateLimitMsBookSnapshot;

	public String getApikey() {
		return apikey;
	}

	public void setApikey(String apikey) {
		this.apikey = apikey;
	}

	public Boolean getHeartbeat() {
		return heartbeat;
	}

	public void setHeartbeat(Boolean heartbeat) {
		this.heartbeat = heartbeat;
	}

	public String[] getSubscribeDataType() {
		return subscribeDataType;
	}

	public void setSubscribeDataType(String[] subscribeDataType) {
		this.subscribeDataType = subscribeDataType;
	}

	public String[] getSubscribeFilterSymbolId() {
		return subscribeFilterSymbolId;
	}

	public void setSubscribeFilterSymbolId(String[] subscribeFilterSymbolId) {
		this.subscribeFilterSymbolId = subscribeFilterSymbolId;
	}

	public String[] getSubscribeFilterAssetId() {
		return subscribeFilterAssetId;
	}

	public void setSubscribeFilterAssetId(String[] subscribeFilterAssetId) {
		this.subscribeFilterAssetId = subscribeFilterAssetId;
	}

	public String[] getSubscribeFilterPeriodId() {
		return subscribeFilterPeriodId;
	}

	public void setSubscribeFilterPeriodId(String[] subscribeFilterPeriodId) {
		this.subscribeFilterPeriodId = subscribeFilterPeriodId;
	}

	public String[] getSubscribeFilterExchangeId() {
		return subscribeFilterExchangeId;
	}

	public void setSubscribeFilterExchangeId(String[] subscribeFilterExchangeId) {
		this.subscribeFilterExchangeId = subscribeFilterExchangeId;
	}

	public Integer getSubscribeUpdateLimitMsQuote() {
		return subscribeUpdateLimitMsQuote;
	}

	public void setSubscribeUpdateLimitMsQuote(Integer subscribeUpdateLimitMsQuote) {
		this.subscribeUpdateLimitMsQuote = subscribeUpdateLimitMsQuote;
	}

	public Integer getSubscribeUpdateLimitMsBookSnapshot() {
		return subscribeUpdateLimitMsBookSnapshot;
	}

	public void setSubscribeUpdateLimitMsBookSnapshot(Integer subscribeUpdateLimitMsBookSnapshot) {
		this.subscribeUpdateLimitMsBookSnapshot = subscribeUpdateLimitMsBookSnapshot;
	}
}
