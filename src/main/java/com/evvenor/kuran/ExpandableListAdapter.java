/*
 * Feeds Splash's ExpandableListView its menu. Group rows are the header strings in basliklar, and
 * each group's children are the list that altbasliklar maps that header's text to. Both row kinds
 * inflate stock Android layouts only when no convertView is passed in, then write their text into
 * text1.
 */
package com.evvenor.kuran;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

/**
 * Splash menu: one row per group header, one row per child, the children found by header text.
 */
public class ExpandableListAdapter extends BaseExpandableListAdapter {
	Context context;
	List<String> basliklar;
	/**
	 * Keyed by header text, so every string in basliklar needs an entry here. Without one, get
	 * returns null and getChildrenCount or getChild throws a NullPointerException. Two equal
	 * headers share one child list.
	 */
	HashMap<String, List<String>> altbasliklar;

	public ExpandableListAdapter(Context context, List<String> basliklar, HashMap<String, List<String>> altbasliklar) {
		this.context = context;
		this.basliklar = basliklar;
		this.altbasliklar = altbasliklar;
	}

	public int getGroupCount() {
		return basliklar.size();
	}

	public int getChildrenCount(int groupPosition) {
		// Position goes to header, then header to list. For example, with headers [A, B] and B
		// mapped to [x, y], group 1 resolves to "B" and gives 2.
		return altbasliklar.get(basliklar.get(groupPosition)).size();
	}

	public Object getGroup(int groupPosition) {
		return basliklar.get(groupPosition);
	}

	public Object getChild(int groupPosition, int childPosition) {
		return altbasliklar.get(basliklar.get(groupPosition)).get(childPosition);
	}

	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	public long getChildId(int groupPosition, int childPosition) {
		// Ids are only positions, so the same child id appears in every group.
		return childPosition;
	}

	public boolean hasStableIds() {
		// False because the ids above are positions that change when the lists change, not
		// identities.
		return false;
	}

	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_expandable_list_item_1, parent, false);
		}
		TextView baslik = (TextView) convertView.findViewById(android.R.id.text1);
		// Headers are bold. Children use simple_list_item_1 with its default typeface.
		baslik.setTypeface(null, Typeface.BOLD);
		baslik.setText((String) getGroup(groupPosition));
		return convertView;
	}

	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
		}
		((TextView) convertView.findViewById(android.R.id.text1)).setText((String) getChild(groupPosition, childPosition));
		return convertView;
	}

	// Splash's OnChildClickListener only hears children that are selectable.
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}
}
