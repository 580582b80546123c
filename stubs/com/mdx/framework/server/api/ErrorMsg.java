// Stands in for the outside framework's ErrorMsg: the error code and text handed to an ErrorPrompt.
package com.mdx.framework.server.api;

public class ErrorMsg {
	final int code;
	final String msg;

	ErrorMsg(int code, String msg) {
		this.code = code;
		this.msg = msg;
	}
}
