// Stands in for the outside framework's ErrorPrompt: the UI ApiManager shows for a registered error code.
package com.mdx.framework.prompt;

import com.mdx.framework.server.api.ErrorMsg;

public interface ErrorPrompt {
	void setMsg(ErrorMsg msg);

	void show();

	void dismiss();
}
