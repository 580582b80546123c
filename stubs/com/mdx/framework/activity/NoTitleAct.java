// Stand-in for the outside framework's host activity without a title bar (NoTitleAct).
package com.mdx.framework.activity;

public class NoTitleAct extends MFragmentActivity {
}
