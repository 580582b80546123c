// Stand-in for the outside widget library's picked-place value (Pois).
package com.framewidget.view;

public class Pois {
	private final String title, lat, lng;

	public Pois(String title, String lat, String lng) {
		this.title = title;
		this.lat = lat;
		this.lng = lng;
	}

	public String getTitle() {
		return title;
	}

	public String getLat() {
		return lat;
	}

	public String getLng() {
		return lng;
	}
}
