// Stand-in for the outside widget library's tab-change listener (OnCheckChange).
package com.framewidget.newMenu;

public interface OnCheckChange {
	void onCheckedChanged(int group, int checkedId);
}
