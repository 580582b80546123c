// Stand-in for the outside widget library's page-selected listener (OnPageSelset).
package com.framewidget.newMenu;

public interface OnPageSelset {
	void OnPageSelseTed(int position);
}
