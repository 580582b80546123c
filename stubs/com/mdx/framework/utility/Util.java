// Stands in for the outside framework's Util: number2String for the ApiM* request pairs.
package com.mdx.framework.utility;

import java.math.BigDecimal;

public class Util {
	public static String number2String(Double value) {
		return value == null ? null : BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
	}
}
