// Stand-in for the outside widget library's bottom-tab container (SlidingFragment): one page shown at a time.
package com.framewidget.newMenu;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.util.ArrayList;
import java.util.List;

public class SlidingFragment extends Fragment {
	private final Object host;
	private final List<Fragment> pages = new ArrayList<Fragment>();
	private final List<String> titles = new ArrayList<String>();
	private final List<Integer> icons = new ArrayList<Integer>();
	private FrameLayout content;
	private RadioGroup tabs;
	private final List<Fragment> added = new ArrayList<Fragment>();
	private Fragment shown;

	public SlidingFragment(Object host) {
		this.host = host;
	}

	public void addContentView(Fragment page, String title, int checkedIconRes) {
		pages.add(page);
		titles.add(title);
		icons.add(checkedIconRes);
		if (tabs != null) {
			addTab(pages.size() - 1);
		}
	}

	public void setMode(int mode) {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		LinearLayout root = new LinearLayout(getActivity());
		root.setOrientation(LinearLayout.VERTICAL);
		// The whole height, so the tabs sit at the bottom of the screen under a short page too.
		root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		content = new FrameLayout(getActivity());
		content.setId(View.generateViewId());
		root.addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
		tabs = new RadioGroup(getActivity());
		tabs.setId(View.generateViewId());
		tabs.setOrientation(RadioGroup.HORIZONTAL);
		root.addView(tabs, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		for (int i = 0; i < pages.size(); i++) {
			addTab(i);
		}
		tabs.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				select(group.indexOfChild(group.findViewById(checkedId)), checkedId);
			}
		});
		if (tabs.getChildCount() > 0) {
			((RadioButton) tabs.getChildAt(0)).setChecked(true);
		}
		return root;
	}

	private void addTab(int i) {
		RadioButton tab = new RadioButton(getActivity());
		tab.setId(View.generateViewId());
		tab.setButtonDrawable(null);
		tab.setGravity(Gravity.CENTER);
		tab.setText(titles.get(i));
		tab.setCompoundDrawablesWithIntrinsicBounds(0, icons.get(i), 0, 0);
		tabs.addView(tab, new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.WRAP_CONTENT, 1));
	}

	private void select(int index, int checkedId) {
		if (index < 0) {
			return;
		}
		Fragment page = pages.get(index);
		FragmentTransaction t = getFragmentManager().beginTransaction();
		if (shown != null && shown != page) {
			t.hide(shown);
		}
		if (added.contains(page)) {
			t.show(page);
		} else {
			added.add(page);
			t.add(content.getId(), page);
		}
		t.commit();
		shown = page;
		if (host instanceof OnCheckChange) {
			((OnCheckChange) host).onCheckedChanged(tabs.getId(), checkedId);
		}
		if (host instanceof OnPageSelset) {
			((OnPageSelset) host).OnPageSelseTed(index);
		}
	}
}
