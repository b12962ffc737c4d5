/*
 * Holds one price and size pair as boxed Doubles, so either stays null until its setter is called
 * and is never checked against the other.
 */
package io.coinapi.websocket.model;

public class Bids {
	private Double price;
	private Double size;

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
}
