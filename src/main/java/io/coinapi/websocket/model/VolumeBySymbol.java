/*
 * Pairs a symbol id with two asset id strings and two Double amounts. It serves as the element
 * type of the list in Volume and has no type field of its own.
 */
package io.coinapi.websocket.model;

public class VolumeBySymbol {
	private String symbolId;
	private String assetIdBase;
	private String assetIdQuote;
	/**
	 * Both amounts are boxed and independent. Nothing here converts one into the other or checks
	 * that they are non-negative, so each holds whatever its setter received, null included.
	 */
	private Double volumeBase;
	private Double volumeQuote;

	public String getSymbolId() {
		return symbolId;
	}

	public void setSymbolId(String symbolId) {
		this.symbolId = symbolId;
	}

	public String getAssetIdBase() {
		return assetIdBase;
	}

	public void setAssetIdBase(String assetIdBase) {
		this.assetIdBase = assetIdBase;
	}

	public String getAssetIdQuote() {
		return assetIdQuote;
	}

	public void setAssetIdQuote(String assetIdQuote) {
		this.assetIdQuote = assetIdQuote;
	}

	public Double getVolumeBase() {
		return volumeBase;
	}

	public void setVolumeBase(Double volumeBase) {
		this.volumeBase = volumeBase;
	}

	public Double getVolumeQuote() {
		return volumeQuote;
	}

	public void setVolumeQuote(Double volumeQuote) {
		this.volumeQuote = volumeQuote;
	}
}
