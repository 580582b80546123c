// Stand-in for the outside framework's home/login host activity (IndexAct).
package com.mdx.framework.activity;

public class IndexAct extends MFragmentActivity {
}
