// Stand-in for the outside framework's global registry (com.mdx.framework.Frame).
package com.mdx.framework;

import com.mdx.framework.utility.handle.Handles;

public class Frame {
	public static final Handles HANDLES = new Handles();
}
