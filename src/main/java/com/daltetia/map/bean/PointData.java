/*
 * Serializable, cloneable value object that holds a latitude, a longitude, a title and an address;
 * the values are fixed once it is constructed.
 */
package com.daltetia.map.bean;

import java.io.Serializable;

/**
 * 地图坐标实体类
 */
public class PointData implements Serializable, Cloneable {

	private double Latitude;
	private double longitude;
	private String title;
	private String address;

	/**
	 * The values are stored in the order given, with latitude first, and no range checks.
	 */
	public PointData(double Latitude, double longitude, String tit, String add) {
		this.Latitude = Latitude;
		this.longitude = longitude;
		this.title = tit;
		this.address = add;
	}

	/**
	 * @return 纬度
	 */
	public double getLatitude() {
		return Latitude;
	}

	/**
	 * @return 经度
	 */
	public double getLongitude() {
		return longitude;
	}

	public String getTitle() {
		return title;
	}

	public String getAddress() {
		return address;
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
}
