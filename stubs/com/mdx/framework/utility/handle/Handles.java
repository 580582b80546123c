// Stand-in for the outside framework's page-handler registry (the type of Frame.HANDLES).
package com.mdx.framework.utility.handle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Handles {
	private final Map<String, List<MHandler>> map = new HashMap<String, List<MHandler>>();

	public synchronized void add(String name, MHandler handler) {
		List<MHandler> list = map.get(name);
		if (list == null) {
			list = new ArrayList<MHandler>();
			map.put(name, list);
		}
		list.add(handler);
	}

	public synchronized void remove(String name, MHandler handler) {
		List<MHandler> list = map.get(name);
		if (list != null) {
			list.remove(handler);
			if (list.isEmpty()) {
				map.remove(name);
			}
		}
	}

	public synchronized List<MHandler> get(String name) {
		List<MHandler> list = map.get(name);
		return list == null ? new ArrayList<MHandler>() : new ArrayList<MHandler>(list);
	}

	public void sentAll(String names, int what, Object obj) {
		for (String name : names.split(",")) {
			for (MHandler handler : get(name.trim())) {
				handler.sent(what, obj);
			}
		}
	}

	public void close(String name) {
		for (MHandler handler : get(name)) {
			handler.close();
		}
	}
}
