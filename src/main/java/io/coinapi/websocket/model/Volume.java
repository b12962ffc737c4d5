/*
 * Groups a list of VolumeBySymbol entries under one period id and one timestamp, with the
 * inherited type string.
 */
package io.coinapi.websocket.model;

import java.time.OffsetDateTime;
import java.util.List;

public class Volume extends MessageBase {
	private OffsetDateTime timeCoinApi;
	private String periodId;
	/**
	 * getVolumeBySymbol returns the stored list itself. It reads back null when never set, and
	 * edits made through it change this object.
	 */
	private List<VolumeBySymbol> volumeBySymbol;

	public OffsetDateTime getTimeCoinApi() {
		return timeCoinApi;
	}

	public void setTimeCoinApi(OffsetDateTime timeCoinApi) {
		this.timeCoinApi = timeCoinApi;
	}

	public String getPeriodId() {
		return periodId;
	}

	public void setPeriodId(String periodId) {
		this.periodId = periodId;
	}

	public List<VolumeBySymbol> getVolumeBySymbol() {
		return volumeBySymbol;
	}

	public void setVolumeBySymbol(List<VolumeBySymbol> volumeBySymbol) {
		this.volumeBySymbol = volumeBySymbol;
	}
}
