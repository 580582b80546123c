// Stand-in for the outside framework's province/city/district data source (AddressChoose); a small built-in set.
package com.mdx.framework.utility.commons;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AddressChoose {
	private final Map<String, Map<String, String[]>> data = new LinkedHashMap<String, Map<String, String[]>>();

	public AddressChoose() {
		put("北京市", "北京市", "东城区", "西城区", "朝阳区", "海淀区");
		put("上海市", "上海市", "黄浦区", "徐汇区", "浦东新区");
		put("广东省", "广州市", "天河区", "越秀区", "海珠区");
		put("广东省", "深圳市", "福田区", "南山区", "罗湖区");
		put("浙江省", "杭州市", "上城区", "西湖区", "滨江区");
	}

	private void put(String province, String city, String... districts) {
		Map<String, String[]> cities = data.get(province);
		if (cities == null) {
			cities = new LinkedHashMap<String, String[]>();
			data.put(province, cities);
		}
		cities.put(city, districts);
	}

	public List<String> provinces() {
		return new ArrayList<String>(data.keySet());
	}

	public List<String> cities(String province) {
		return new ArrayList<String>(data.get(province).keySet());
	}

	public String[] districts(String province, String city) {
		return data.get(province).get(city);
	}
}
