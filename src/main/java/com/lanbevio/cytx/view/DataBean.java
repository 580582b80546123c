/*
 * Holds the fields of the first verification step as plain strings, with getters and setters, so
 * it can be passed on as a Serializable object.
 */
package com.lanbevio.cytx.view;

import java.io.Serializable;

/**
 * The first step of personal verification, handed on to the second.
 */
public class DataBean implements Serializable {
	/**
	 * A fixed serialVersionUID keeps serialized forms readable after fields are added; fields
	 * absent from older data come back null.
	 */
	private static final long serialVersionUID = 1L;
	private String Country;
	private String RealName;
	private String IdCardNo;
	private String TradeType;
	/**
	 * StartDate and EndDate are free strings; no date format is checked here.
	 */
	private String StartDate;
	private String EndDate;
	private String Region;

	public String getCountry() {
		return Country;
	}

	public void setCountry(String country) {
		Country = country;
	}

	public String getRealName() {
		return RealName;
	}

	public void setRealName(String realName) {
		RealName = realName;
	}

	public String getIdCardNo() {
		return IdCardNo;
	}

	public void setIdCardNo(String idCardNo) {
		IdCardNo = idCardNo;
	}

	public String getTradeType() {
		return TradeType;
	}

	public void setTradeType(String tradeType) {
		TradeType = tradeType;
	}

	public String getStartDate() {
		return StartDate;
	}

	public void setStartDate(String startDate) {
		StartDate = startDate;
	}

	public String getEndDate() {
		return EndDate;
	}

	public void setEndDate(String endDate) {
		EndDate = endDate;
	}

	public String getRegion() {
		return Region;
	}

	public void setRegion(String region) {
		Region = region;
	}
}
